/*
 * Runs the full-screen text editor for collage text stickers: an edit field plus tool tabs for
 * font, text colour, shadow, background colour, opacity and alignment. On creation it copies the
 * TextData passed under "text_data" into its own textData field, or builds a default one placed on
 * screen. The style listeners show each change on the edit field, and most also write it to
 * textData. Tabs switch the visible panel through showPage, which also recolours the matching
 * label. Pressing OK passes the result to the owner behind callback, which is cast to
 * ColageTextState.TextCallback: it updates the canvas view with the same uuid or adds a new
 * CanvasTextView, then hides this fragment. The shadow choice is kept in TextPrefs, so the colour
 * picker and the OK step read it from there.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.canvas.CanvasTextView;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment.Cp_FragmentFont;
import melvinex.fotocollage.collagemaker.photoeditor.customText.CPRegularFontEditText;
import melvinex.fotocollage.collagemaker.photoeditor.customText.CPTextViewCustom;

import unnamed.ColorAdapter;
import unnamed.TextPrefs;
import unnamed.TextSelectListener;

public class CPFragment_ColageText
        extends Fragment {
    /**
     * Page numbers 0 to 5 are also indexes into iconViews and labelViews, filled in the same order
     * in onCreateView: 0 keyboard, 1 font, 2 colour, 3 shadow, 4 background colour, 5 opacity.
     */
    public int bgColorPage = 4;
    public int colorPage = 2;
    public ImageView colorIcon;
    public int fontPage = 1;
    public int opacityPage = 5;
    public ImageView fontIcon;
    public View.OnClickListener clickListener = new CPFragment_ColageText.ToolClickListener();

    /**
     * Cycles through 0, 1 and 2 on each tap of the align tab, meaning left, centre and right.
     */
    public int alignIndex = 0;

    public Activity activity;
    public LinearLayout opacityPanel;
    public SeekBar.OnSeekBarChangeListener seekListener = new CPFragment_ColageText.OpacitySeekListener();

    public View colorPanel;
    public View bgColorPanel;
    public LinearLayout fontTab;
    public LinearLayout bgColorTab;
    public LinearLayout colorTab;
    public LinearLayout alignTab;
    public LinearLayout opacityTab;

    /**
     * Never assigned in this class; the OK and back handlers cast it to
     * ColageTextState.TextCallback, so whoever sets it must pass that type.
     */
    public CPFragment_ColageText.EditCallback callback;

    public CPFragment_ColageText.FontAdapter fontAdapter;

    public GridView fontGrid;

    /**
     * The fragment's own copy of the style being edited, filled by copyFrom in onCreateView; every
     * tool reads and writes this object, not the TextData in the arguments.
     */
    public TextData textData;

    public static Interpolator overshootInterpolator = new OvershootInterpolator();
    /**
     * Both arrays are sized 6 to match the six page numbers.
     */
    public ImageView[] iconViews = new ImageView[6];

    public ImageView keyboardIcon;
    public ImageView backIcon;

    public CPRegularFontEditText editText;

    public ImageView alignIcon;
    public ImageView bgColorIcon;
    public ImageView opacityIcon;

    public AppCompatTextView[] labelViews = new AppCompatTextView[6];
    public AppCompatTextView keyboardLabel;
    public AppCompatTextView fontLabel;
    public AppCompatTextView colorLabel;
    public AppCompatTextView shadowLabel;
    public AppCompatTextView bgColorLabel;
    public AppCompatTextView opacityLabel;

    public GridView bgColorGrid;
    public GridView colorGrid;

    public AppCompatButton yesButton;
    public AppCompatButton noButton;

    public CPTextViewCustom okButton;
    public LinearLayout shadowTab;
    public LinearLayout shadowPanel;
    public ImageView shadowIcon;
    public int shadowPage = 3;

    /**
     * Static, so the value is shared by every instance of this fragment; applyShadow writes it.
     */
    public static boolean shadowEnabled = false;

    /**
     * Gives a tap feedback: the view is set to 90% scale and animated back to full size over 100
     * ms, with the overshoot interpolator making it briefly pass 1.0. A null view is ignored.
     */
    public static void bounce(final View v) {
        if (v != null)
            try {
                v.setScaleY(0.9f);
                v.setScaleX(0.9f);
                v.animate().scaleY(1.0F).scaleX(1.0F).setDuration(100L).setInterpolator(overshootInterpolator).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Shadow on uses radius 5 and a 5 px downward offset in the edit field's current text colour,
     * so it must run after any text colour change; shadow off uses radius 0, which removes the
     * layer.
     */
    public void applyShadow(Boolean shadow) {
        shadowEnabled = shadow;
        int color = 0;
        if (shadow) {
            editText.setShadowLayer(5f, 0, 5, editText.getCurrentTextColor());
        } else {
            editText.setShadowLayer(0f, 0, 0, color);
        }
    }

    /**
     * Sets every label to white, then marks the one at pageIndex with the accent colour; pageIndex
     * must be 0 to 5 or the array access fails.
     */
    public void highlightTab(int pageIndex) {
        if (iconViews != null) {
            for (int i = 0; i < iconViews.length; i++) {
                labelViews[i].setTextColor(getResources().getColor(R.color.colorWhite));
            }
            labelViews[pageIndex].setTextColor(getResources().getColor(R.color.colorAccentLight));
        }
    }

    /**
     * Index 0 hides every panel, leaving room for the keyboard. Any index matching no page changes
     * nothing, not even the highlight.
     */
    public void showPage(int index) {
        if (index == 0) {
            opacityPanel.setVisibility(View.GONE);
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

            highlightTab(0);
        } else if (index == fontPage) {
            fontGrid.setVisibility(View.VISIBLE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(fontPage);
        } else if (index == colorPage) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.VISIBLE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(colorPage);
        } else if (index == bgColorPage) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.VISIBLE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(bgColorPage);
        } else if (index == opacityPage) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.VISIBLE);
            shadowPanel.setVisibility(View.GONE);
            highlightTab(opacityPage);
        } else if (index == shadowPage) {
            fontGrid.setVisibility(View.GONE);
            colorPanel.setVisibility(View.GONE);
            bgColorPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);
            highlightTab(shadowPage);
        }
    }

    /**
     * Runs after onCreateView, which asked for the keyboard, so this closes the keyboard again and
     * opens the font page as the first visible tool.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        showPage(fontPage);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated before any findViewById; activity is stored now because
        // FontAdapter's constructor reads it from the outer fragment.
        View v = inflater.inflate(R.layout.cp_layout_textsticker, container, false);
        activity = getActivity();

        final SeekBar seekbarTextColorOpacity = v.findViewById(R.id.seekbar_text_color_opacity);
        // Both opacity seek bars share one listener, which tells them apart by view id.
        seekbarTextColorOpacity.setOnSeekBarChangeListener(this.seekListener);

        final SeekBar backgroundColorSeekbar = v.findViewById(R.id.seekbar_text_background_color_opacity);
        backgroundColorSeekbar.setOnSeekBarChangeListener(this.seekListener);

        opacityPanel = v.findViewById(R.id.lnr_opacity);

        LinearLayout keyboardLayout = v.findViewById(R.id.text_lib_keyboard);
        fontTab = v.findViewById(R.id.textlib_font);
        colorTab = v.findViewById(R.id.textlib_color);
        bgColorTab = v.findViewById(R.id.textlib_bg_color);
        alignTab = v.findViewById(R.id.textlib_align);
        shadowTab = v.findViewById(R.id.textlib_shadow);
        opacityTab = v.findViewById(R.id.textlib_opacity);
        yesButton = v.findViewById(R.id.btn_yes);
        noButton = v.findViewById(R.id.btn_no);

        shadowPanel = v.findViewById(R.id.lnr_shadow);

        keyboardIcon = v.findViewById(R.id.img_lib_keyboard);

        backIcon = v.findViewById(R.id.image_back);
        fontIcon = v.findViewById(R.id.img_lib_font);
        colorIcon = v.findViewById(R.id.img_lib_color);
        bgColorIcon = v.findViewById(R.id.img_lib_bg_color);
        alignIcon = v.findViewById(R.id.img_lib_align);
        shadowIcon = v.findViewById(R.id.img_lib_shadow);
        opacityIcon = v.findViewById(R.id.img_lib_opacity);

        fontLabel = v.findViewById(R.id.txt_font);
        colorLabel = v.findViewById(R.id.txt_color);
        bgColorLabel = v.findViewById(R.id.txt_bgcolor);
        keyboardLabel = v.findViewById(R.id.txt_keyboard);
        shadowLabel = v.findViewById(R.id.txt_shadow);
        opacityLabel = v.findViewById(R.id.txt_opacity);

        alignIcon = v.findViewById(R.id.img_lib_align);

        okButton = v.findViewById(R.id.text_lib_ok);

        // The order here must match the page numbers, as highlightTab and showPage use them as
        // indexes.
        iconViews[0] = keyboardIcon;
        iconViews[1] = fontIcon;
        iconViews[2] = colorIcon;
        iconViews[3] = shadowIcon;
        iconViews[4] = bgColorIcon;
        iconViews[5] = opacityIcon;

        labelViews[0] = keyboardLabel;
        labelViews[1] = fontLabel;
        labelViews[2] = colorLabel;
        labelViews[3] = shadowLabel;
        labelViews[4] = bgColorLabel;
        labelViews[5] = opacityLabel;

        // All tab, button and icon clicks go to one ToolClickListener, which dispatches on the
        // view id.
        keyboardIcon.setOnClickListener(clickListener);
        fontTab.setOnClickListener(clickListener);
        colorTab.setOnClickListener(clickListener);
        bgColorTab.setOnClickListener(clickListener);
        alignTab.setOnClickListener(clickListener);
        shadowTab.setOnClickListener(clickListener);
        opacityTab.setOnClickListener(clickListener);

        okButton.setOnClickListener(clickListener);

        backIcon.setOnClickListener(clickListener);
        noButton.setOnClickListener(clickListener);
        yesButton.setOnClickListener(clickListener);

        editText = v.findViewById(R.id.text_lib_edittext);
        final LinearLayout editTextContainer = v.findViewById(R.id.lnr_edittext);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When the argument holds no TextData, a new sticker is being made: the shadow
            // preference is reset to off and a default is built with the font dimension as its
            // size.
            TextData tData = (TextData) bundle.getSerializable("text_data");
            if (tData == null) {
                TextPrefs.setShadowEnabled(activity, false);
                tData = new TextData(activity.getResources().getDimension(R.dimen.font));
                Rect bounds = new Rect();
                final String previewStr = "Preview Text";
                tData.paint.getTextBounds(previewStr, 0, previewStr.length(), bounds);
                // Centres the placeholder horizontally and puts it at a third of the screen
                // height. Example: a 1080 px wide screen and a 300 px wide measured text give 540
                // - 150 = 390.
                tData.positionX = getResources().getDisplayMetrics().widthPixels / 2f - (bounds.width() / 2);
                tData.positionY = (getResources().getDisplayMetrics().heightPixels / 3f);
                textData = new TextData();
                textData.copyFrom(tData);
            } else {
                textData = new TextData();
                textData.copyFrom(tData);
                // The placeholder is not loaded as editable text, so an empty sticker opens with
                // an empty field.
                if (!textData.text.equals("Preview Text"))
                    editText.setText(textData.text, TextView.BufferType.EDITABLE);

                editText.setTextColor(textData.paint.getColor());
                editText.setText(textData.text);
                editText.setTypeface(textData.paint.getTypeface());
                // The shadow on the field follows the stored preference, with the same radius 5
                // and 5 px offset as applyShadow.
                if (!TextPrefs.isShadowEnabled(activity))
                    editText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                else
                    editText.setShadowLayer(5f, 0, 5, textData.paint.getColor());

                // A saved font path means a font was picked from the grid; it is reapplied to the
                // copy and loaded from assets for the field, replacing the typeface set above.
                if (textData.fontAssetPath != null) {
                    textData.setFontAsset(textData.fontAssetPath, activity);
                    final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), textData.fontAssetPath);
                    if (typeface != null)
                        editText.setTypeface(typeface);
                }

                // Restores both sliders: the background slider from textData.alpha and the text
                // slider from the paint's alpha, both on the 0 to 255 scale the seek listener
                // accepts.
                backgroundColorSeekbar.setProgress(textData.alpha);
                seekbarTextColorOpacity.setProgress(textData.paint.getAlpha());
                int bgColor = textData.getArgbColor();
                editText.setBackgroundColor(bgColor);
            }
        }

        colorPanel = v.findViewById(R.id.gridViewColorContainer);
        bgColorPanel = v.findViewById(R.id.gridViewBackgroundColorContainer);

        fontGrid = v.findViewById(R.id.grid_fonts);
        // The adapter and the click listener both index Cp_FragmentFont.fontPaths, so a grid
        // position maps to the same font file in both.
        fontAdapter = new CPFragment_ColageText.FontAdapter(activity, R.layout.cp_row_grid, Cp_FragmentFont.fontPaths);
        fontGrid.setAdapter(fontAdapter);
        fontGrid.setOnItemClickListener(new CPFragment_ColageText.FontItemClickListener());

        final RelativeLayout editTextParentRL = v.findViewById(R.id.text_lib_container);

        final RelativeLayout canvasBottomRel = v.findViewById(R.id.text_lib_main_layout);
        // This runs on every layout pass, so the size is rechecked whenever the keyboard opens,
        // closes or changes height.
        canvasBottomRel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int heightDiff = canvasBottomRel.getHeight();
                Rect r = new Rect();
                canvasBottomRel.getWindowVisibleDisplayFrame(r);

                // The root view's height minus the height of the visible window area is the screen
                // space covered, mostly by the keyboard. Example: 1920 minus 1100 visible gives
                // 820.
                heightDiff = heightDiff - (r.bottom - r.top);

                // IF height diff is more then 150, consider keyboard as visible.
                if (heightDiff > 150) {
                    // The container is resized only when the value changes, so requestLayout does
                    // not set off another layout pass for the same height.
                    if (editTextParentRL.getLayoutParams().height != heightDiff) {
                        editTextParentRL.getLayoutParams().height = heightDiff;
                        editTextParentRL.requestLayout();
                    }
                }
            }
        });

        editText.requestFocus();
        // The watcher is added after any starting text was set above, so loading the field does
        // not pass through it.
        editText.addTextChangedListener(new CPFragment_ColageText.TextChangeWatcher());
        editText.setFocusableInTouchMode(true);

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

        bgColorGrid = v.findViewById(R.id.grid_backcolor);
        // Text and background use separate grids and adapters; each listener holds its own adapter
        // to mark the picked cell.
        ColorAdapter bgColorAdapter = new ColorAdapter(activity, 0x00FFFFFF);
        bgColorGrid.setAdapter(bgColorAdapter);
        bgColorGrid.setOnItemClickListener(new CPFragment_ColageText.BgColorItemClickListener(bgColorAdapter));

        colorGrid = v.findViewById(R.id.grid_color);
        ColorAdapter colorAdapter = new ColorAdapter(activity, 0xFFFFFFFF);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new CPFragment_ColageText.ColorItemClickListener(colorAdapter));
        return v;
    }

    public void onDestroy() {
        // Drops the cached typefaces so the arrays no longer hold them once the fragment is
        // destroyed.
        if (this.fontAdapter != null) {
            if (this.fontAdapter.fontFaces != null) {
                int fontCount = this.fontAdapter.fontFaces.length;
                for (int i = 0; i < fontCount; i++) {
                    this.fontAdapter.fontFaces[i] = null;
                }
            }
            this.fontAdapter.fontFaces = null;
        }
        super.onDestroy();
    }

    public void onDetach() {
        super.onDetach();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Has no members; it is only a type for the callback field.
     */
    public interface EditCallback {

    }

    public class BgColorItemClickListener
            implements AdapterView.OnItemClickListener {
        public ColorAdapter bgColorAdapter;

        public BgColorItemClickListener(ColorAdapter bgColorAdapter) {
            this.bgColorAdapter = bgColorAdapter;
        }

        /**
         * Stores the picked colour in textData.color and paints the field with getArgbColor, the
         * same call the background opacity slider uses, so colour and opacity picks go through one
         * path.
         */
        public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
            textData.color = (Integer) bgColorGrid.getItemAtPosition(index);
            editText.setBackgroundColor(textData.getArgbColor());
            // Marking the selected position and notifying the adapter redraws the grid so the
            // picked cell shows as chosen.
            this.bgColorAdapter.selectedPosition = index;
            this.bgColorAdapter.notifyDataSetChanged();
        }
    }

    public class ColorItemClickListener
            implements AdapterView.OnItemClickListener {
        public ColorAdapter colorAdapter;

        public ColorItemClickListener(ColorAdapter colorAdapter) {
            this.colorAdapter = colorAdapter;
        }

        public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
            // The result of textData.applyColor for the picked cell is used for both text and hint
            // colour, so an empty field previews the colour too.
            editText.setTextColor(textData.applyColor((Integer) colorGrid.getItemAtPosition(index)));
            editText.setHintTextColor(textData.applyColor((Integer) colorGrid.getItemAtPosition(index)));
            // applyShadow reads the edit field's current text colour. It has to run after
            // setTextColor so the shadow takes the newly chosen colour. Whether there is a shadow
            // comes from the stored preference, as for the other edits.
            applyShadow(TextPrefs.isShadowEnabled(activity));
            this.colorAdapter.selectedPosition = index;
            this.colorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Extends ArrayAdapter but keeps no items in it; getCount returns the number of font paths,
     * and each row is built from the path at its position.
     */
    public class FontAdapter
            extends ArrayAdapter<ClipData.Item> {
        public String[] fontNames;
        public Typeface[] fontFaces;

        public FontAdapter(Context context, int resource, String[] paths) {
            super(context, resource);
            this.fontNames = paths;
            int fontCount = this.fontNames.length;
            // Loads a typeface for every path up front into fontFaces; onDestroy clears this
            // array.
            this.fontFaces = new Typeface[fontCount];
            for (int i = 0; i < fontCount; i++) {
                this.fontFaces[i] = Typeface.createFromAsset(activity.getAssets(), this.fontNames[i]);
            }
        }

        public int getCount() {
            return this.fontNames.length;
        }

        /**
         * Reuses a recycled row when the grid gives one, and otherwise inflates the same row
         * layout the adapter was created with.
         */
        public View getView(int position, View view, ViewGroup parent) {
            View itemview = view;
            if (itemview == null) {
                itemview = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_row_grid, parent, false);
            }
            TextView textView = itemview.findViewById(R.id.item_text);
            // The row's text view takes the typeface loaded from the path at this position, so
            // each cell previews its own font.
            final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), this.fontNames[position]);
            textView.setTypeface(typeface);
            return itemview;
        }
    }

    public class FontItemClickListener
            implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
            final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                    Cp_FragmentFont.fontPaths[index]);
            if (typeface != null)
                editText.setTypeface(typeface);
            // Saves the asset path in the copy, which lets onCreateView reload the font when this
            // sticker is edited again.
            textData.setFontAsset(Cp_FragmentFont.fontPaths[index], activity);
        }
    }

    public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int id = seekBar.getId();
            if (id == R.id.seekbar_text_color_opacity) {
                // Progress is applied only within 0 to 255, the range Paint.setAlpha takes.
                if (progress >= 0 && progress <= 255) {
                    textData.paint.setAlpha(progress);
                    // The paint's colour now carries the new alpha, so the field shows the text at
                    // the chosen opacity.
                    editText.setTextColor(textData.paint.getColor());
                }
            } else if (id == R.id.seekbar_text_background_color_opacity) {
                if (progress >= 0 && progress <= 255) {
                    // The background alpha is kept apart from the colour in textData.alpha;
                    // getArgbColor combines the two.
                    textData.alpha = progress;
                    editText.setBackgroundColor(textData.getArgbColor());
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    public class TextChangeWatcher implements TextWatcher {
        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field is stored as the placeholder "Preview Text", which the OK handler
            // treats as no text entered.
            textData.text = s.toString().compareToIgnoreCase("") == 0 ? "Preview Text" : s.toString();
        }
    }

    public class ToolClickListener
            implements View.OnClickListener {
        public void onClick(View view) {
            int id = view.getId();
            // Font, colour, background and opacity tabs each close the keyboard before showing
            // their panel, so the panel is not hidden behind it.
            if (id == R.id.textlib_font) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPage(fontPage);
            } else if (id == R.id.img_lib_keyboard) {
                showPage(0);
                InputMethodManager localInputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles rather than just showing, so tapping the keyboard icon while the
                // keyboard is up can close it.
                localInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else if (id == R.id.textlib_color) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPage(colorPage);
            } else if (id == R.id.textlib_bg_color) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPage(bgColorPage);
            } else if (id == R.id.textlib_align) {
                // Example: from 0 a tap gives 1, centre; then 2, right; then 0, left again.
                alignIndex = (alignIndex + 1) % 3;
                Paint.Align align = Paint.Align.LEFT;
                int alignTextValue = Gravity.CENTER;
                int imageResource = R.drawable.ic_text_lib_align_left;
                // Index 1 takes the first branch; 0 and 2 take the else branch and get left
                // gravity, which the check below then replaces with right for 2.
                if (alignIndex == 1) {
                    align = Paint.Align.CENTER;
                    imageResource = R.drawable.ic_text_lib_align_center;
                } else {
                    alignTextValue = Gravity.LEFT;
                    imageResource = R.drawable.ic_text_lib_align_left;
                }
                if (alignIndex == 2) {
                    align = Paint.Align.RIGHT;
                    alignTextValue = Gravity.RIGHT;
                    imageResource = R.drawable.ic_text_lib_align_right;
                }

                editText.setGravity(alignTextValue);
                // Alignment is applied both to the field's gravity and to the paint, so the canvas
                // draws the text the same way.
                textData.paint.setTextAlign(align);
                alignIcon.setImageResource(imageResource);
            } else if (id == R.id.textlib_shadow) {
                showPage(shadowPage);
                highlightTab(shadowPage);
            } else if (id == R.id.textlib_opacity) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                showPage(opacityPage);
            } else if (id == R.id.text_lib_ok) {
                String fetchedText = textData.text;
                // The check ignores case, so text typed as "preview text" is also turned down with
                // the toast and nothing is sent.
                if (fetchedText.compareToIgnoreCase("Preview Text") == 0 || fetchedText.length() == 0) {
                    if (activity == null) {
                        activity = getActivity();
                    }
                    Toast toast = Toast.makeText(activity, getString(R.string.canvas_enter_text),
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                    toast.show();
                    return;
                }
                if (fetchedText.length() == 0) {
                    textData.text = "Preview Text";
                } else {
                    textData.text = fetchedText;
                }
                if (callback != null) {
                    TextData data = textData;
                    ColageTextState.TextCallback textCallback = (ColageTextState.TextCallback) callback;
                    ColageTextState owner = textCallback.owner;
                    // The five control bitmaps are decoded once and kept on the owner, so every
                    // later sticker reuses them.
                    if (owner.deleteBitmap == null) {
                        owner.deleteBitmap = BitmapFactory.decodeResource(textCallback.activity.getResources(),
                                R.drawable.delete);
                    }
                    if (owner.scaleBitmap == null) {
                        owner.scaleBitmap = BitmapFactory.decodeResource(textCallback.activity.getResources(),
                                R.drawable.scale);
                    }
                    if (owner.editBitmap == null) {
                        owner.editBitmap = BitmapFactory.decodeResource(textCallback.activity.getResources(),
                                R.drawable.ic_text_snap_edit2);
                    }
                    if (owner.switchBitmap == null) {
                        owner.switchBitmap = BitmapFactory.decodeResource(textCallback.activity.getResources(),
                                R.drawable.ic_text_snap_switch);
                    }
                    if (owner.barBitmap == null) {
                        owner.barBitmap = BitmapFactory.decodeResource(textCallback.activity.getResources(),
                                R.drawable.ic_text_black_bar);
                    }

                    // Look for an existing text view that shows this text
                    CanvasTextView textView = null;
                    // Text views are matched by their TextData uuid. If more than one child matches,
                    // the last one in child order is used.
                    for (int i = 0; i < textCallback.container.getChildCount(); i++) {
                        View child = textCallback.container.getChildAt(i);
                        if (child instanceof CanvasTextView) {
                            CanvasTextView canvasText = (CanvasTextView) child;
                            if (canvasText.textData.uuid.compareTo(data.uuid) == 0) {
                                textView = canvasText;
                            }
                        }
                    }
                    // No view matched, so a new sticker is created and placed from the measured
                    // text.
                    if (textView == null) {
                        Rect bounds = new Rect();
                        String[] lines = data.text.split("\n");
                        int maxWidth = 0;
                        int totalHeight = 0;
                        for (String line : lines) {
                            float ascent = -data.paint.ascent();
                            // totalHeight becomes minus the sum of line heights, where each line's
                            // height is descent plus ascent. Example: two lines of 60 px give
                            // -120.
                            totalHeight = (int) (totalHeight - (data.paint.descent() + ascent));
                            data.paint.getTextBounds(line, 0, line.length(), bounds);
                            if (bounds.width() > maxWidth) {
                                maxWidth = bounds.width();
                            }
                        }
                        data.positionX = textCallback.activity.getResources().getDisplayMetrics().widthPixels / 2.0F
                                - maxWidth / 2;
                        float top = textCallback.activity.getResources().getDisplayMetrics().heightPixels / 3.5F;
                        float ascent = -data.paint.ascent();
                        // With one line height of 60 and totalHeight -120, positionY is top - (60
                        // - 120), which is top + 60.
                        data.positionY = top - (int) (data.paint.descent() + ascent + totalHeight);
                        textView = new CanvasTextView(textCallback.activity, data, owner.deleteBitmap,
                                owner.scaleBitmap, owner.editBitmap, owner.switchBitmap, owner.barBitmap);
                        ViewGroup container = textCallback.container;
                        // Listeners are given only when the container exists; the tap listener
                        // also needs the activity, else null is passed.
                        textView.setTextAndStickerViewSelectedListener(
                                container == null ? null : new TextSelectListener(owner, container));
                        textView.setSingleTapListener(textCallback.activity != null && container != null
                                ? new ColageTextContext(owner, textCallback.activity, textCallback.index, container)
                                : null);
                        textCallback.container.addView(textView);
                    } else {
                        // An existing sticker takes over the edited style; the typeface is copied
                        // across only when a font was picked, and the shadow is set again from the
                        // stored preference.
                        textView.textData.copyFrom(data);
                        if (data.fontAssetPath != null) {
                            textView.textData.paint.setTypeface(data.paint.getTypeface());
                        }
                        if (TextPrefs.isShadowEnabled(textCallback.activity)) {
                            textView.textData.paint.setShadowLayer(5.0F, 0.0F, 5.0F, data.paint.getColor());
                        } else {
                            textView.textData.paint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                        }
                    }
                    // Redraws the sticker, then hides this editor through the callback's fragment
                    // manager rather than removing it.
                    textView.invalidate();
                    FragmentTransaction transaction = textCallback.fragmentManager.beginTransaction();
                    transaction.hide(owner.textFragment);
                    transaction.commit();
                }
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed here even when no callback is set, so OK always dismisses
                // it.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } else if (id == R.id.image_back) {
                // Back hides the editor without copying any edits to the canvas.
                ColageTextState.TextCallback textCallback = (ColageTextState.TextCallback) callback;
                FragmentManager supportFragmentManager = textCallback.activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.hide(textCallback.owner.textFragment);
                transaction.commit();
            } else if (id == R.id.btn_no) {
                bounce(noButton);
                // Both shadow buttons store the choice in TextPrefs first, so the colour picker
                // and the OK step see the same setting applyShadow shows here.
                TextPrefs.setShadowEnabled(activity, false);
                applyShadow(false);
            } else if (id == R.id.btn_yes) {
                bounce(yesButton);
                TextPrefs.setShadowEnabled(activity, true);
                applyShadow(true);
            }
        }
    }
}
