/*
 * Lets the user type a piece of text and style it live on the edit field (font, text color, shadow
 * color and radius, background color, text and background opacity), then returns the choices to
 * the caller as result extras when OK is pressed with non-blank text. Two sets of tabs drive it:
 * the lay_txt* layouts, handled by onClick, swap four panels, while the textlib_* toolbar, handled
 * by ToolbarClickListener, goes through showPanel and highlightTabLabel, whose tab ids double as
 * array indices. Color lists and grids write into shared fields such as textColor, shadowColor,
 * shadowHex, bgColor and bgDrawable. The seek bars change alpha and shadow radius, and seekBar1
 * and seekBar3 copy their values into the opacity bars that the result reads. onCreate must look
 * up every view before any listener can run, because every handler dereferences those fields
 * directly.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass.AutoFitEditText;
import melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass.HorizontalListView;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.TextData;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment.Cp_FragmentFont;
import melvinex.fotocollage.collagemaker.photoeditor.colagemakerUtils.BaseActivity;
import melvinex.fotocollage.collagemaker.photoeditor.customText.CPTextViewCustom;

import unnamed.ActivityHolder;
import unnamed.AnimationInterpolators;
import unnamed.ColorAdapter;
import unnamed.TextColorPickListener;
import unnamed.ShadowColorPickListener;
import unnamed.BackgroundColorPickListener;
import unnamed.EditTextLayoutListener;
import unnamed.EditTextWatcher;
import unnamed.EditorHub;
import unnamed.PostLayoutRunnable;
import unnamed.TextLibLayoutListener;
import unnamed.TextPrefs;

public class Activy_Text_Adding extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so it is shared by every instance of this screen and keeps its value after the
     * activity finishes; applyShadow writes it and ColorGridClickListener reads it to reapply the
     * shadow.
     */
    public static boolean shadowEnabled;
    /**
     * Both arrays are filled in onCreate in tab-id order, so tabLabels[fontTabId] is the font
     * label and so on; highlightTabLabel relies on that order.
     */
    public AppCompatTextView[] tabLabels = new AppCompatTextView[6];
    public ImageView[] tabIcons = new ImageView[6];
    public int bgColor = 0;
    /**
     * Set to "0" whenever a plain color is picked or the background is cleared, and passed back as
     * the bgDrawable extra.
     */
    public String bgDrawable = "0";
    /**
     * The tab ids are keyboard 0, font 1, color 2, shadow 3, background 4 and opacity 5. showPanel
     * compares against these fields and highlightTabLabel uses them as indices, so each must stay
     * within 0 to 5 and match the slot filled in onCreate.
     */
    public int bgTabId = 4;
    public RelativeLayout bgTabLayout;
    public SeekBar bgAlphaSeekBar;
    public ImageView bgColorIcon;
    public LinearLayout bgColorTab;
    public AppCompatTextView bgColorLabel;
    public GridView backColorGrid;
    public View bgColorContainer;
    public ImageView backgroundPreview;
    public SeekBar bgOpacitySeekBar;
    public RelativeLayout colorPanel;
    public RelativeLayout colorTabLayout;
    public SeekBar textOpacitySeekBar;
    public AppCompatTextView opacityLabel;
    public AppCompatTextView shadowLabel;
    public AppCompatTextView keyboardLabel;
    public int colorTabId = 2;
    public GridView colorGrid;
    public View colorGridContainer;
    public TextView hintText;
    public InputMethodManager inputMethodManager;
    public boolean keyboardShown = true;
    public RelativeLayout keyboardTabLayout;
    public EditorHub pagerAdapter;
    public ImageView backButton, shadowIcon, opacityIcon, colorIcon, keyboardIcon, fontIcon;
    public LinearLayout colorTab, opacityTab, fontTab, opacityLayout, shadowTab, shadowLayout;

    public RelativeLayout editBgLayout, belowLayout, shadowTabLayout, fontTabLayout, fontPanel, shadowPanel, bgPanel;


    public Bundle extras;
    public int maxAlpha = 255;

    public AppCompatButton yesButton;
    /**
     * Created as a field initializer, so it exists before onCreate attaches it to the toolbar
     * views.
     */
    public View.OnClickListener toolbarClickListener = new ToolbarClickListener();
    public View selectedView;
    public AppCompatTextView colorLabel, fontLabel;
    public AutoFitEditText editText;
    public CPTextViewCustom okButton;
    public AppCompatButton noButton;
    public SeekBar textAlphaSeekBar, shadowSeekBar;

    /**
     * Serves the two opacity bars only; seekBar1 to seekBar3 use the activity itself as listener.
     */
    public SeekBar.OnSeekBarChangeListener opacitySeekListener = new OpacitySeekListener();
    /**
     * Both seek listeners overwrite this with whichever bar moved last, so it holds no single
     * bar's value.
     */
    public int seekProgress = 100;
    /**
     * Same color as the fallback the shadow bar uses while shadowHex is empty; applyShadow later
     * sets it to the current text color or 0, and applyColor sets it to a palette color.
     */
    public int shadowColor = Color.parseColor("#fdab52");
    public int shadowRadius = 5;
    public int textAlphaDefault = 100;
    public int textColor = Color.parseColor("#4149b6");
    public String text = "";
    public String textHex = "";
    public int fontTabId = 1;
    public int opacityTabId = 5;
    public int shadowTabId = 3;
    public GridView fontGrid;
    public ViewPager viewPager;
    public Activity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekProgress = progress;
        // Any other bar that has the activity as listener falls to default and only changes
        // seekProgress.
        switch (seekBar.getId()) {
            case R.id.seekBar1: {
                // Alpha is progress over this bar's max: progress 50 on a max of 100 gives 0.5.
                editText.setAlpha((float) seekBar.getProgress() / ((float) seekBar.getMax()));
                // Copying the value into the opacity bar keeps the returned tAlpha in step; when
                // that bar's value changes, its own listener sets the alpha again from its
                // progress and max, so the last alpha written comes from that bar.
                textOpacitySeekBar.setProgress(progress);
                return;
            }
            case R.id.seekBar2: {
                // Until a shadow color is picked, a radius change uses the fixed fallback color.
                // The shadow has no offset and its radius is the progress, so 12 gives a radius of
                // 12.
                if (shadowHex.equals("")) {
                    editText.setShadowLayer(progress, 0.0f, 0.0f, Color.parseColor("#fdab52"));
                    return;
                }
                editText.setShadowLayer(progress, 0.0f, 0.0f, Color.parseColor("#" + shadowHex));
                return;
            }
            case R.id.seekBar3:
                // The divisor is a fixed 255, whatever this bar's max: progress 128 gives about
                // 0.50 and 255 gives 1.0. The value is then copied into the background opacity
                // bar, which the result reads as bgAlpha.
                backgroundPreview.setAlpha(((float) progress) / 255.0f);
                bgOpacitySeekBar.setProgress(progress);
                return;
            default:
                return;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Twenty-two #RRGGBB strings shared by the text, shadow and background color lists built in
     * onCreate; each parses to a fully opaque ARGB int.
     */
    public String[] colors = {"#4182b6", "#4149b6", "#7641b6", "#b741a7", "#c54657", "#d1694a", "#24352a", "#b8c847", "#67bb43", "#41b691", "#293b2f", "#1c0101", "#420a09", "#b4794b", "#4b86b4", "#93b6d2", "#72aa52", "#67aa59", "#fa7916", "#16a1fa", "#165efa", "#1697fa"};

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back leaves without calling setResult, so the caller gets no result extras from this
        // screen.
        if(id == R.id.btn_back) {

            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            finish();


        } else if (id == R.id.btn_ok) {

            // Text that is empty or only whitespace never returns; a warning toast is shown and
            // the screen stays open.
            if (editText.getText().toString().trim().length() > 0) {

                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                Intent returnIntent = new Intent();
                // A bundle already held in extras is reused, so any keys it holds travel back too,
                // and the keys below overwrite ones of the same name.
                if (this.extras == null) {
                    this.extras = new Bundle();
                }

                // Line breaks are flattened after trimming, e.g. "  Hello\nworld  " becomes "Hello
                // world".
                this.text = editText.getText().toString().trim().replace("\n", " ");

                // tAlpha and bgAlpha are the raw progress values of the two opacity bars, not 0–1
                // fractions.
                extras.putString("text", text);
                extras.putString("fontName", fontName);
                extras.putInt("tColor", textColor);
                extras.putInt("tAlpha", textOpacitySeekBar.getProgress());
                // shadowColor is 0 after btn_no, the text color after btn_yes, or the last palette
                // pick.
                extras.putInt("shadowColor", shadowColor);
                extras.putInt("shadowProg", shadowSeekBar.getProgress());
                extras.putString("bgDrawable", bgDrawable);
                extras.putInt("bgColor", bgColor);
                extras.putInt("bgAlpha", bgOpacitySeekBar.getProgress());
                returnIntent.putExtras(extras);
                setResult(RESULT_OK, returnIntent);
                finish();


            } else {
                Toast.makeText(this,
                        getResources().getString(R.string.warn_text), Toast.LENGTH_SHORT).show();
            }

        } else if (id != R.id.txt_bg_none) {
            // Reached for every id except back, OK and txt_bg_none. Each of the four panel tabs
            // shows its own panel and belowLayout, hides the other three panels and the keyboard,
            // and remembers the tab in selectedView; ids the switch does not list do nothing.
            switch (id) {
                case R.id.lay_txtbg:
                    highlightTab(view.getId());
                    selectedView = view;
                    fontPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    shadowPanel.setVisibility(View.GONE);
                    bgPanel.setVisibility(View.VISIBLE);
                    belowLayout.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    break;
                case R.id.lay_txtcolor:
                    highlightTab(view.getId());
                    selectedView = view;
                    fontPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.VISIBLE);
                    shadowPanel.setVisibility(View.GONE);
                    bgPanel.setVisibility(View.GONE);
                    belowLayout.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    break;
                case R.id.lay_txtfont:
                    highlightTab(view.getId());
                    selectedView = view;
                    fontPanel.setVisibility(View.VISIBLE);
                    colorPanel.setVisibility(View.GONE);
                    shadowPanel.setVisibility(View.GONE);
                    bgPanel.setVisibility(View.GONE);
                    belowLayout.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    break;
                case R.id.lay_txtshadow:
                    highlightTab(view.getId());
                    selectedView = view;
                    fontPanel.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    shadowPanel.setVisibility(View.VISIBLE);
                    bgPanel.setVisibility(View.GONE);
                    belowLayout.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    break;
                // highlightTab has no active icon for the keyboard tab, so all five icons end
                // inactive, and the panels stay as they were.
                case R.id.laykeyboard:
                    keyboardShown = true;
                    highlightTab(view.getId());
                    break;
            }
        } else {
            // The none choice hides the preview and resets both background values, so the result
            // carries bgColor 0 and bgDrawable "0"; editBgLayout's own background is not touched.
            backgroundPreview.setVisibility(View.GONE);
            bgDrawable = "0";
            bgColor = 0;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activy_text_add);
        Log.e("text", "Activity");
        activity = this;
        Typeface.createFromAsset(getAssets(),
                "OpenSans-Regular.ttf");

        Typeface.createFromAsset(getAssets(),
                "OpenSans-Regular.ttf");

        // Kept for the hide calls in onClick and the color grid; ToolbarClickListener looks the
        // service up again on each click.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        keyboardIcon = findViewById(R.id.img_lib_keyboard);
        fontIcon = findViewById(R.id.img_lib_font);
        colorIcon = findViewById(R.id.img_lib_color);
        bgColorIcon = findViewById(R.id.img_lib_bg_color);
        ImageView alignIcon = findViewById(R.id.img_lib_align);
        shadowIcon = findViewById(R.id.img_lib_shadow);
        opacityIcon = findViewById(R.id.img_lib_opacity);

        fontLabel = findViewById(R.id.txt_font);
        colorLabel = findViewById(R.id.txt_color);
        bgColorLabel = findViewById(R.id.txt_bgcolor);
        keyboardLabel = findViewById(R.id.txt_keyboard);
        shadowLabel = findViewById(R.id.txt_shadow);
        opacityLabel = findViewById(R.id.txt_opacity);

        fontTab = findViewById(R.id.textlib_font);
        colorTab = findViewById(R.id.textlib_color);
        bgColorTab = findViewById(R.id.textlib_bg_color);
        LinearLayout alignTab = findViewById(R.id.textlib_align);
        shadowTab = findViewById(R.id.textlib_shadow);
        opacityTab = findViewById(R.id.textlib_opacity);
        opacityLayout = findViewById(R.id.lnr_opacity);
        shadowLayout = findViewById(R.id.lnr_shadow);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        bgOpacitySeekBar = findViewById(R.id.seekbar_text_background_color_opacity);
        textOpacitySeekBar = findViewById(R.id.seekbar_text_color_opacity);
        // These two bars get their listener before anything sets them, so the values copied in
        // later from seekBar1 and seekBar3 run through OpacitySeekListener.
        bgOpacitySeekBar.setOnSeekBarChangeListener(opacitySeekListener);
        textOpacitySeekBar.setOnSeekBarChangeListener(opacitySeekListener);

        fontTab.setOnClickListener(toolbarClickListener);
        colorTab.setOnClickListener(toolbarClickListener);
        bgColorTab.setOnClickListener(toolbarClickListener);
        shadowTab.setOnClickListener(toolbarClickListener);
        opacityTab.setOnClickListener(toolbarClickListener);
        yesButton.setOnClickListener(toolbarClickListener);
        noButton.setOnClickListener(toolbarClickListener);
        keyboardIcon.setOnClickListener(toolbarClickListener);

        // Slot order keyboard, font, color, shadow, background, opacity matches the tab-id fields,
        // so a tab id indexes straight into both arrays.
        tabIcons[0] = keyboardIcon;
        tabIcons[1] = fontIcon;
        tabIcons[2] = colorIcon;
        tabIcons[3] = shadowIcon;
        tabIcons[4] = bgColorIcon;
        tabIcons[5] = opacityIcon;

        tabLabels[0] = keyboardLabel;
        tabLabels[1] = fontLabel;
        tabLabels[2] = colorLabel;
        tabLabels[3] = shadowLabel;
        tabLabels[4] = bgColorLabel;
        tabLabels[5] = opacityLabel;

        colorGridContainer = findViewById(R.id.gridViewColorContainer);
        bgColorContainer = findViewById(R.id.gridViewBackgroundColorContainer);

        fontGrid = findViewById(R.id.grid_fonts);
        // Grid positions follow Cp_FragmentFont.fontPaths, the same array FontItemClickListener
        // indexes, so a clicked position maps to the font shown in that cell.
        FontAdapter fontAdapter = new FontAdapter(this.activity, R.layout.cp_row_grid, Cp_FragmentFont.fontPaths);
        fontGrid.setAdapter(fontAdapter);
        fontGrid.setOnItemClickListener(new FontItemClickListener());


        RelativeLayout libContainer = findViewById(R.id.text_lib_container);
        RelativeLayout libMainLayout = findViewById(R.id.text_lib_main_layout);
        libMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TextLibLayoutListener(this, libMainLayout, libContainer));
        this.editText = findViewById(R.id.colage_edit_text);
        this.editBgLayout = findViewById(R.id.rel_editbg);
        this.backgroundPreview = findViewById(R.id.lay_back_txt);
        this.backButton = findViewById(R.id.btn_back);
        this.okButton = findViewById(R.id.btn_ok);
        this.hintText = findViewById(R.id.hint_txt);
        this.belowLayout = findViewById(R.id.lay_below);
        this.keyboardTabLayout = findViewById(R.id.laykeyboard);
        this.fontTabLayout = findViewById(R.id.lay_txtfont);
        this.colorTabLayout = findViewById(R.id.lay_txtcolor);
        this.shadowTabLayout = findViewById(R.id.lay_txtshadow);
        this.bgTabLayout = findViewById(R.id.lay_txtbg);
        this.fontPanel = findViewById(R.id.font_grid_rel);
        this.colorPanel = findViewById(R.id.color_rel);
        this.shadowPanel = findViewById(R.id.shadow_rel);
        this.bgPanel = findViewById(R.id.bg_rel);
        // Starts on the font tab, matching showPanel(fontTabId) near the end of onCreate; tab
        // clicks and color-grid clicks replace it.
        this.selectedView = this.fontTabLayout;
        this.textAlphaSeekBar = findViewById(R.id.seekBar1);
        this.shadowSeekBar = findViewById(R.id.seekBar2);
        this.bgAlphaSeekBar = findViewById(R.id.seekBar3);
        // This is set before this bar's listener is attached below, so the initial 100 never
        // reaches onProgressChanged and the text alpha stays as it is.
        textAlphaSeekBar.setProgress(seekProgress);
        // The watcher is given the activity; the setText in FontItemClickListener also fires it.
        editText.addTextChangedListener(new EditTextWatcher(this));
        // The none button is routed to onClick, which handles it in its final else branch.
        findViewById(R.id.txt_bg_none).setOnClickListener(this);
        findViewById(R.id.color_picker3).setOnClickListener(new BackgroundColorPickListener(this));
        findViewById(R.id.color_picker2).setOnClickListener(new ShadowColorPickListener(this));
        findViewById(R.id.color_picker1).setOnClickListener(new TextColorPickListener(this));

        HorizontalListView colorListView3 = findViewById(R.id.color_listview3);
        // All three horizontal lists share the one colors array; each adapter decides what a tap
        // changes: background, shadow color or text color.
        BackgroundColorAdapter backgroundColorAdapter = new BackgroundColorAdapter(this, this.colors);
        colorListView3.setAdapter(backgroundColorAdapter);
        HorizontalListView colorListView2 = findViewById(R.id.color_listview2);
        ShadowColorAdapter shadowColorAdapter = new ShadowColorAdapter(this, this.colors);
        colorListView2.setAdapter(shadowColorAdapter);
        HorizontalListView colorListView1 = findViewById(R.id.color_listview1);
        TextColorAdapter textColorAdapter = new TextColorAdapter(this, this.colors);
        colorListView1.setAdapter(textColorAdapter);
        this.backButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.keyboardTabLayout.setOnClickListener(this);
        this.fontTabLayout.setOnClickListener(this);
        this.colorTabLayout.setOnClickListener(this);
        this.shadowTabLayout.setOnClickListener(this);
        this.bgTabLayout.setOnClickListener(this);
        // From here on, changes to these three bars go to onProgressChanged above.
        this.textAlphaSeekBar.setOnSeekBarChangeListener(this);
        this.shadowSeekBar.setOnSeekBarChangeListener(this);
        this.bgAlphaSeekBar.setOnSeekBarChangeListener(this);

        // This runs after the listener above is attached. When the progress actually changes,
        // onProgressChanged gives the text a radius-5 shadow in the fallback color, because
        // shadowHex is still empty, and leaves seekProgress at 5.
        this.shadowSeekBar.setProgress(5);


        this.viewPager = findViewById(R.id.imageviewPager);
        this.pagerAdapter = new EditorHub(this, getSupportFragmentManager());
        // callback is a static field, so it points at the most recently created instance of this
        // screen.
        EditorHub.callback = new ActivityHolder(this);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setCurrentItem(0);
        // Posted, so the runnable runs later on the UI thread, after onCreate has returned.
        this.backgroundPreview.post(new PostLayoutRunnable(this));
        this.editText.getViewTreeObserver().addOnGlobalLayoutListener(new EditTextLayoutListener(this));
        // The keyboard is hidden and the font grid shown first, then the field takes focus, so the
        // screen opens on the font tab with the cursor in the text.
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        showPanel(this.fontTabId);
        this.editText.requestFocus();

        backColorGrid = findViewById(R.id.grid_backcolor);
        // Two separate ColorAdapter instances back the background and text grids; each click
        // listener keeps its own adapter so it can mark the picked cell.
        ColorAdapter colorArrayAdapter = new ColorAdapter(this.activity, TextData.WHITE);
        backColorGrid.setAdapter(colorArrayAdapter);
        backColorGrid.setOnItemClickListener(new BackgroundGridClickListener(colorArrayAdapter));
        colorGrid = findViewById(R.id.grid_color);
        ColorAdapter smallColorAdapter = new ColorAdapter(this.activity, -1);
        colorGrid.setAdapter(smallColorAdapter);
        colorGrid.setOnItemClickListener(new ColorGridClickListener(smallColorAdapter));
    }

    /**
     * Applies the clicked font to the edit field and keeps its asset path for the result.
     */
    public class FontItemClickListener implements AdapterView.OnItemClickListener {
        public FontItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // fontName is sent back as the fontName extra and stays "" if no font was tapped.
            fontName = Cp_FragmentFont.fontPaths[i];
            Editable text = editText.getText();
            editText.setTypeface(Typeface.createFromAsset(getAssets(), fontName));
            // The current Editable is set back after the typeface change; setText fires the text
            // watchers, including the EditTextWatcher attached in onCreate, and invalidate forces
            // a redraw.
            editText.setText(text);
            editText.invalidate();
        }
    }

    /**
     * Resets all five tab icons to inactive first, then activates the one whose id equals viewId. An id
     * that matches none leaves all five inactive.
     */
    public void highlightTab(int viewId) {
        keyboardTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_kb_inact);
        fontTabLayout.getChildAt(0).setBackgroundResource(R.drawable.text_inactive);
        colorTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tcolor_inact);
        shadowTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tshadow_inact);
        bgTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tbg_inact);
        if (viewId == R.id.lay_txtfont) {
            fontTabLayout.getChildAt(0).setBackgroundResource(R.drawable.text_active);
        }
        if (viewId == R.id.lay_txtcolor) {
            colorTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tcolor_act);
        }
        if (viewId == R.id.lay_txtshadow) {
            shadowTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tshadow_act);
        }
        if (viewId == R.id.lay_txtbg) {
            bgTabLayout.getChildAt(0).setBackgroundResource(R.drawable.ic_tbg_act);
        }
    }

    public String fontName = "";
    public String shadowHex = "" ;

    /**
     * The argument is unboxed, so null throws NullPointerException. Besides changing the preview,
     * it updates the static shadowEnabled and shadowColor, which goes back to the caller.
     */
    public void applyShadow(final Boolean set) {
        shadowEnabled = set.booleanValue();
        if (set) {
            // Turning the shadow on gives radius 5, a 5-pixel downward offset and the current text
            // color, e.g. text in #4149b6 gets a #4149b6 shadow.
            int color = editText.getCurrentTextColor();
            editText.setShadowLayer(5.0f,0.0f, 5.0f, color);
            this.shadowColor = color;
            return;
        }
        // Radius 0 removes the shadow layer, and shadowColor 0 is what the result then carries.
        editText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        this.shadowColor = 0;
    }

    /**
     * Handles the textlib_* toolbar and the yes/no shadow buttons. The font, color, background and
     * opacity tabs hide the soft keyboard before showPanel switches the visible view.
     */
    public class ToolbarClickListener implements View.OnClickListener {
        public ToolbarClickListener() {
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.textlib_font) {

                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPanel(fontTabId);
            } else if (id == R.id.img_lib_keyboard) {
                // The panels are hidden first. toggleSoftInput then flips the keyboard between
                // shown and hidden.
                showPanel(0);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else if (id == R.id.textlib_color) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPanel(colorTabId);
            } else if (id == R.id.textlib_bg_color) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPanel(bgTabId);
            } else if (id == R.id.textlib_shadow) {
                // This branch leaves the keyboard as it is; highlightTabLabel repeats what
                // showPanel already did.
                showPanel(shadowTabId);
                highlightTabLabel(shadowTabId);
            } else if (id == R.id.textlib_opacity) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPanel(opacityTabId);
            } else if (id == R.id.text_lib_ok) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } else if (id == R.id.image_back) {
            } else if (id == R.id.btn_no) {
                // The saved TextPrefs setting and the static shadowEnabled both become false, and
                // the text loses its shadow.
                AnimationInterpolators.pulse(noButton);
                TextPrefs.setShadowEnabled(activity, false);
                applyShadow(false);
            } else if (id == R.id.btn_yes) {
                // Yes saves the setting as on and gives the text a shadow in its current color; a
                // later pick in the text color grid reapplies it.
                TextPrefs.setShadowEnabled(activity, true);
                applyShadow(true);
            }
        }
    }

    /**
     * Paints every label white, then paints the label at tabId in the accent color. tabId must be 0 to
     * 5, the length of both arrays. Any other value throws ArrayIndexOutOfBoundsException.
     */
    public void highlightTabLabel(int tabId) {
        if (tabIcons != null) {
            for (int i = 0; i < tabIcons.length; i++) {
                // The loop bound is tabIcons.length but it indexes tabLabels; both hold six
                // entries, so every label is reset.
                tabLabels[i].setTextColor(getResources().getColor(R.color.colorWhite));
            }
            tabLabels[tabId].setTextColor(getResources().getColor(R.color.colorAccentLight));
        }
    }

    /**
     * Shows exactly one of the five option views for tabId and highlights the matching label. 0
     * hides all five; a value matching no tab id leaves visibility and labels unchanged.
     */
    public void showPanel(int tabId) {
        if (tabId == 0) {
            opacityLayout.setVisibility(View.GONE);
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorContainer.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            highlightTabLabel(0);
        } else if (tabId == fontTabId) {
            fontGrid.setVisibility(View.VISIBLE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorContainer.setVisibility(View.GONE);
            opacityLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            highlightTabLabel(fontTabId);
        } else if (tabId == colorTabId) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.VISIBLE);
            bgColorContainer.setVisibility(View.GONE);
            opacityLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            highlightTabLabel(colorTabId);
        } else if (tabId == bgTabId) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorContainer.setVisibility(View.VISIBLE);
            opacityLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            highlightTabLabel(bgTabId);
        } else if (tabId == opacityTabId) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorContainer.setVisibility(View.GONE);
            opacityLayout.setVisibility(View.VISIBLE);
            shadowLayout.setVisibility(View.GONE);
            highlightTabLabel(opacityTabId);
        } else if (tabId == shadowTabId) {
            fontGrid.setVisibility(View.GONE);
            colorGridContainer.setVisibility(View.GONE);
            bgColorContainer.setVisibility(View.GONE);
            opacityLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.VISIBLE);
            highlightTabLabel(shadowTabId);
        }
    }

    /**
     * target: 1 is text color, 2 is shadow color, and any other value is ignored.
     * The color makes a hex round trip: opaque 0xFF4149B6 becomes "ff4149b6", and "#ff4149b6"
     * parses back to the same ARGB value. The shadow uses a fixed radius of 5 and no offset.
     */
    public void applyColor(int color, int target) {
        // Text color is stored both as an int and as hex before it is applied, so the tColor extra
        // matches the preview.
        if (target == 1) {
            textColor = color;
            textHex = Integer.toHexString(color);
            editText.setTextColor(Color.parseColor("#" + textHex));
        } else if (target == 2) {
            // Only the shadow branch catches errors; shadowColor and shadowHex are assigned before
            // parsing, so they hold the new value even if setShadowLayer is not reached.
            try {
                shadowColor = color;
                // The shadow bar reuses this shadowHex, so later radius changes keep the picked
                // color.
                shadowHex = Integer.toHexString(color);
                editText.setShadowLayer(5.0f, 0.0f, 0.0f, Color.parseColor("#" + shadowHex));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Horizontal list of palette swatches; a tap calls applyColor with target 2, which sets the
     * shadow color with radius 5.
     */
    public class ShadowColorAdapter extends BaseAdapter {
        public final String[] colors;
        public final Context mContext;

        public class ShadowColorHolder {
            public ImageView icon;

            public ShadowColorHolder() {
            }
        }

        public ShadowColorAdapter(Context context, String[] palette) {
            mContext = context;
            colors = palette;
        }

        @Override
        public int getCount() {
            // One row per palette entry, 22 for the array built above.
            return colors.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the parsed ARGB value boxed as an Integer, not the hex string.
            return Color.parseColor(colors[i]);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ShadowColorHolder shadowColorHolder;
            // A row is inflated only when none is recycled; the holder kept in the tag spares
            // findViewById on reuse.
            if (view == null) {

                view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_textlist_item, viewGroup, false);
                shadowColorHolder = new ShadowColorHolder();
                shadowColorHolder.icon = view.findViewById(R.id.grid_image);
                view.setTag(shadowColorHolder);
            } else {
                shadowColorHolder = (ShadowColorHolder) view.getTag();
            }
            shadowColorHolder.icon.setBackgroundColor(Color.parseColor(colors[i]));
            // A fresh listener is set on every bind, so a recycled row always applies the color at
            // its current position.
            shadowColorHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("adapter3", "33..33");
                    applyColor(Color.parseColor(colors[i]), 2);

                }
            });
            return view;
        }
    }

    /**
     * Same row handling as ShadowColorAdapter, but a tap calls applyColor with target 1 and sets
     * the text color.
     */
    public class TextColorAdapter extends BaseAdapter {
        public final String[] colors;
        public final Context mContext;

        public class ColorHolder {
            public ImageView icon;

            public ColorHolder() {
            }
        }

        public TextColorAdapter(Context context, String[] palette) {
            mContext = context;
            colors = palette;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int i) {
            return Color.parseColor(colors[i]);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ColorHolder colorHolder;
            if (view == null) {
                view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_textlist_item, viewGroup, false);
                colorHolder = new ColorHolder();
                colorHolder.icon = view.findViewById(R.id.grid_image);
                view.setTag(colorHolder);
            } else {
                colorHolder = (ColorHolder) view.getTag();
            }
            colorHolder.icon.setBackgroundColor(Color.parseColor(colors[position]));
            colorHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("adapter3", "33..33");
                    applyColor(Color.parseColor(colors[position]), 1);

                }
            });
            return view;
        }
    }




    /**
     * Same row handling as the other two palette adapters; a tap sets the background directly
     * instead of going through applyColor.
     */
    public class BackgroundColorAdapter extends BaseAdapter {
        public final String[] colors;
        public final Context mContext;

        public class BgColorHolder {
            public ImageView icon;

            public BgColorHolder() {
            }
        }

        public BackgroundColorAdapter(Context context, String[] palette) {
            mContext = context;
            colors = palette;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int i) {
            return Color.parseColor(colors[i]);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            BgColorHolder backgroundColorHolder;
            if (view == null) {
                view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_textlist_item, viewGroup, false);
                backgroundColorHolder = new BgColorHolder();
                backgroundColorHolder.icon = view.findViewById(R.id.grid_image);
                view.setTag(backgroundColorHolder);
            } else {
                backgroundColorHolder = (BgColorHolder) view.getTag();
            }
            backgroundColorHolder.icon.setBackgroundColor(Color.parseColor(colors[position]));
            backgroundColorHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("adapter3", "33..33");
                    // Picking a plain color resets bgDrawable to "0" and clears any bitmap from
                    // the preview, then paints both the preview and editBgLayout and shows the
                    // preview.
                    bgDrawable = "0";
                    bgColor = Color.parseColor(colors[position]);
                    backgroundPreview.setImageBitmap(null);
                    backgroundPreview.setBackgroundColor(bgColor);
                    editBgLayout.setBackgroundColor(bgColor);
                    backgroundPreview.setVisibility(View.VISIBLE);

                }
            });
            return view;
        }
    }
    /**
     * Listener for the two opacity bars in the opacity panel; the text bar divides by its own max
     * and the background bar by a fixed 255, as seekBar1 and seekBar3 do.
     */
    public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {


        public OpacitySeekListener() {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int id = seekBar.getId();
            seekProgress = progress;
            if (id == R.id.seekbar_text_color_opacity) {
                // Values outside 0 to 255 are ignored, so the alpha stays unchanged.
                if (progress >= 0 && progress <= 255) {
                    editText.setAlpha(((float) seekBar.getProgress()) / ((float) seekBar.getMax()));
                }
            } else if (id == R.id.seekbar_text_background_color_opacity && progress >= 0 && progress <= 255) {
                // Progress 64 gives 64 / 255, about 0.25.
                backgroundPreview.setAlpha(((float) progress) / ((float) 255));
            }
        }
    }

    /**
     * Grid adapter for fonts; the ArrayAdapter base is built with no items, and getCount is
     * overridden so the grid shows one cell per font path.
     */
    public class FontAdapter extends ArrayAdapter<ClipData.Item> {
        public String[] fontNames;
        public Typeface[] fontTypefaces;

        public FontAdapter(Context context, int resource, String[] fontPaths) {
            super(context, resource);
            this.fontNames = fontPaths;
            // Creates one Typeface per path when the adapter is built, so every font asset is read
            // up front.
            this.fontTypefaces = new Typeface[this.fontNames.length];
            for (int i = 0; i < this.fontTypefaces.length; i++) {
                this.fontTypefaces[i] = Typeface.createFromAsset(activity.getAssets(), this.fontNames[i]);
            }
        }

        @Override
        public int getCount() {
            return this.fontNames.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = getContext();
            if (convertView == null) {
                // Recycled cells are reused; the font is set again on every bind so a reused cell
                // shows the font of its current position.
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_row_grid, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.item_text)).setTypeface(Typeface.createFromAsset(getContext().getAssets(), this.fontNames[position]));
            return convertView;
        }
    }
    /**
     * Handles taps in the text color grid: applies the color, records the tap and tells the
     * adapter to redraw its selection.
     */
    public class ColorGridClickListener implements AdapterView.OnItemClickListener {

        public ColorAdapter adapter;

        public ColorGridClickListener(ColorAdapter colorAdapter) {
            this.adapter = colorAdapter;
        }


        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // applyShadow runs before the new color is set, so an enabled shadow takes the text
            // color that was current before this tap, and a disabled one is cleared again.
            applyShadow(Boolean.valueOf(shadowEnabled));
            // The grid item is cast to Integer, so ColorAdapter's items must be Integer colors or
            // this throws ClassCastException.
            textColor = (Integer) colorGrid.getItemAtPosition(i);
            textHex = Integer.toHexString((Integer) colorGrid.getItemAtPosition(i));
            editText.setTextColor(Color.parseColor("#" + textHex));
            selectedView = view;
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            // selectedPosition is set before notifyDataSetChanged so the rebind sees the new pick.
            adapter.selectedPosition = i;
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Handles taps in the background color grid; unlike a tap in BackgroundColorAdapter, it does
     * not paint editBgLayout.
     */
    public class BackgroundGridClickListener implements AdapterView.OnItemClickListener {

        public ColorAdapter adapter;

        public BackgroundGridClickListener(ColorAdapter adapter) {
            this.adapter = adapter;
        }


        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // Resetting bgDrawable and clearing the bitmap makes the picked color the only
            // background sent back.
            bgDrawable = "0";
            bgColor = (Integer) backColorGrid.getItemAtPosition(i);
            backgroundPreview.setImageBitmap(null);
            backgroundPreview.setBackgroundColor(bgColor);
            backgroundPreview.setVisibility(View.VISIBLE);
            adapter.selectedPosition = i;
            adapter.notifyDataSetChanged();
        }
    }

}
