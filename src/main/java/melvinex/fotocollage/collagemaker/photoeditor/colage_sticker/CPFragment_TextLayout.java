package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.canvas.CanvasTextView;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment.Cp_FragmentFont;

import unnamed.ColorAdapter;

/**
 * Edits the text, color and alignment of the static textData and previews the result in a
 * CanvasTextView.
 */
public class CPFragment_TextLayout
        extends FragmentActivity {

    /**
     * Static, so every launch of this activity shares one instance: onCreate only builds it when
     * null, and otherwise loads the editor from it.
     */
    public static TextData textData;
    public Activity activity;

    public CanvasTextView canvasTextView;
    public int colorPanelId = 2;
    public FontNameAdapter fontAdapter;
    public GridView fontGrid;
    public int fontPanelId = 1;
    public GridView colorGrid;
    public String logTag = "CPFragment_TextLayout";
    public View.OnClickListener clickListener;
    public TextView previewTextView;
    public EditText textInput;
    public int alignIndex;

    public CPFragment_TextLayout() {
        activity = this;
        alignIndex = 0;
        clickListener = new ToolbarClickListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before any content is set, so these come before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        this.setContentView(R.layout.cp_layout_textsticker);
        this.previewTextView = this.findViewById(R.id.textview_font);
        this.previewTextView.setPaintFlags(this.previewTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        this.previewTextView.setOnClickListener(this.clickListener);
        this.textInput = this.findViewById(R.id.edittext_font);
        this.textInput.setInputType(this.textInput.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);
        if (textData == null) {
            textData = new TextData(activity.getResources().getDimension(R.dimen.font));
            Rect localRect = new Rect();
            this.textData.paint.getTextBounds("Preview Text", 0, 12, localRect);
            // Centers the text horizontally: x = screenWidth / 2 - boundsWidth / 2. For example, a
            // 1080 px screen and 300 px bounds give 540 - 150 = 390.
            CPFragment_TextLayout.textData.positionX = this.getResources().getDisplayMetrics().widthPixels / 2.0f - localRect.width() / 2;
            CPFragment_TextLayout.textData.positionY = 700.0f;
            Log.e(logTag, "textData==null");
            this.textInput.setText("");
            this.previewTextView.setText(this.getString(R.string.text_preview));
            CPFragment_TextLayout.textData.text = "Preview Text";
        } else {
            if (!CPFragment_TextLayout.textData.text.equals("Preview Text")) {
                this.textInput.setText(CPFragment_TextLayout.textData.text, TextView.BufferType.EDITABLE);
            }
            this.textInput.setTextColor(CPFragment_TextLayout.textData.paint.getColor());
            this.previewTextView.setText(CPFragment_TextLayout.textData.text);
            if (CPFragment_TextLayout.textData.fontAssetPath != null) {
                this.textInput.setTypeface(Typeface.createFromAsset(getAssets(), CPFragment_TextLayout.textData.fontAssetPath));
            }
        }
        this.canvasTextView = new CanvasTextView(this.activity, CPFragment_TextLayout.textData, BitmapFactory.decodeResource(this.getResources(), R.drawable.delete), BitmapFactory.decodeResource(this.getResources(), R.drawable.scale), null, null, null);
        this.canvasTextView.setDecorateViewSelected(true);
        this.fontGrid = this.findViewById(R.id.grid_fonts);
        this.fontAdapter = new FontNameAdapter(this, R.layout.cp_row_grid, Cp_FragmentFont.fontPaths);
        this.fontGrid.setAdapter(this.fontAdapter);
        this.fontGrid.setOnItemClickListener(new FontItemClickListener());
        this.findViewById(R.id.text_lib_keyboard).setOnClickListener(this.clickListener);
        this.findViewById(R.id.textlib_font).setOnClickListener(this.clickListener);
        this.findViewById(R.id.textlib_color).setOnClickListener(this.clickListener);
        this.findViewById(R.id.textlib_align).setOnClickListener(this.clickListener);
        View topToolBar = this.findViewById(R.id.text_lib_toolbar);
        RelativeLayout container = this.findViewById(R.id.text_lib_container);
        RelativeLayout mainLayout = this.findViewById(R.id.text_lib_main_layout);
        // Index 0 puts the canvas under the layout's other children. The height is a fixed 800 px.
        mainLayout.addView(canvasTextView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));

        // Resize the bottom container to the measured soft keyboard height.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // This runs on every layout pass. The keyboard height is taken as the gap between
                // the layout height and the visible window frame.
                int mainLayoutHeight = mainLayout.getHeight();
                Log.w(logTag, String.format("layout height: %d", mainLayoutHeight));

                Rect r = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                Log.w(logTag, String.format("visible height: %d", visibleHeight));

                int keyboardHeight = mainLayoutHeight - visibleHeight;
                Log.w(logTag, String.format("keyboard height: %d", keyboardHeight));

                // A gap of 150 px or less is ignored, so the container keeps its last size while
                // the keyboard is closed.
                if (keyboardHeight > 150) {
                    // Changing the size only when it differs avoids a requestLayout on every pass,
                    // since each pass calls this listener again.
                    if (container.getLayoutParams().height != keyboardHeight) {
                        container.getLayoutParams().height = keyboardHeight;
                        container.requestLayout();
                    }
                }
            }
        });
        this.textInput.requestFocus();
        // The watcher is added after the setText calls above, so the initial text does not trigger
        // it.
        this.textInput.addTextChangedListener(new PreviewTextWatcher());
        // The toggle below uses the same pair of flags as the keyboard button.
        this.textInput.setFocusableInTouchMode(true);
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        this.colorGrid = this.findViewById(R.id.grid_color);
        this.colorGrid.setAdapter(new ColorAdapter(this.activity, 0xFFFFFFFF));
        this.colorGrid.setOnItemClickListener(new ColorItemClickListener());
    }

    @Override
    public void onDestroy() {

        // Clears each cached Typeface reference. Both null checks cover an adapter that was never
        // built or was already cleared.
        if (this.fontAdapter != null) {
            if (this.fontAdapter.typefaces != null) {
                int itemCount = this.fontAdapter.typefaces.length;
                int i = 0;
                while (i < itemCount) {
                    this.fontAdapter.typefaces[i] = null;
                    i += 1;
                }
            }
            this.fontAdapter.typefaces = null;
        }
        super.onDestroy();
    }

    /**
     * 0 hides both grids, fontPanelId shows fonts and colorPanelId shows colors. Any other id
     * leaves visibility unchanged.
     */
    public void showPanel(int panelId) {
        if (panelId == 0) {
            this.fontGrid.setVisibility(View.GONE);
            this.colorGrid.setVisibility(View.GONE);
        }
        else if (panelId == this.fontPanelId) {
            this.fontGrid.setVisibility(View.VISIBLE);
            this.colorGrid.setVisibility(View.GONE);
        }
        else if (panelId == this.colorPanelId) {
            this.fontGrid.setVisibility(View.GONE);
            this.colorGrid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The constructor loads one Typeface per asset path, so a path that cannot be loaded fails
     * construction.
     */
    public static class FontNameAdapter extends ArrayAdapter<ClipData.Item> {

        public Typeface[] typefaces;
        public String[] filePaths;

        public FontNameAdapter(Context context, int resource, String[] paths) {
            super(context, resource);
            filePaths = paths;
            int fontCount = paths.length;
            typefaces = new Typeface[fontCount];
            for (int i = 0; i < fontCount; ++i) {
                typefaces[i] = Typeface.createFromAsset(context.getAssets(), filePaths[i]);
            }
        }

        /**
         * The count comes from the paths array because the superclass adapter holds no items.
         */
        public int getCount() {
            return filePaths.length;
        }

        /**
         * Recycled rows keep their view; only the typeface is set for each position.
         */
        public View getView(int position, View view, final ViewGroup parent) {
            if (view == null) {
                view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cp_row_grid, parent, false);
            }

            ((TextView) view.findViewById(R.id.item_text)).setTypeface(typefaces[position]);

            return view;
        }
    }

    public class ToolbarClickListener
            implements View.OnClickListener {
        public void onClick(View viewClicked) {
            int viewId = viewClicked.getId();
            // The keyboard is hidden before the font grid is shown.
            if (viewId == R.id.textlib_font) {
                ((InputMethodManager) CPFragment_TextLayout.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(CPFragment_TextLayout.this.textInput.getWindowToken(), 0);
                CPFragment_TextLayout.this.showPanel(CPFragment_TextLayout.this.fontPanelId);
            }
            else if (viewId == R.id.text_lib_keyboard) {
                CPFragment_TextLayout.this.showPanel(0);
                ((InputMethodManager) CPFragment_TextLayout.this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
            else if (viewId == R.id.textlib_color) {
                CPFragment_TextLayout.this.showPanel(CPFragment_TextLayout.this.colorPanelId);
                Log.e(CPFragment_TextLayout.this.logTag, "collor");
            }
            else if (viewId == R.id.textview_font) {
                CPFragment_TextLayout.this.textInput.requestFocusFromTouch();
                ((InputMethodManager) CPFragment_TextLayout.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(CPFragment_TextLayout.this.textInput, 0);
                String textString = CPFragment_TextLayout.this.previewTextView.getText().toString();
                // The placeholder is compared ignoring case; if it matches, the field is cleared
                // instead of filled.
                if (textString.compareToIgnoreCase("Preview Text") != 0) {
                    CPFragment_TextLayout.this.textInput.setText(textString);
                    CPFragment_TextLayout.this.textInput.setSelection(CPFragment_TextLayout.this.textInput.getText().length());
                }
                else {
                    CPFragment_TextLayout.this.textInput.setText("");
                }
                // The simulated tap runs 200 ms later, after the focus, keyboard and text changes
                // above.
                new Handler().postDelayed(new TouchSimulationRunnable(), 200);
            }
            else if (viewId == R.id.textlib_align) {
                // alignIndex only grows. Because it starts at 0, the first tap gives CENTER, then
                // RIGHT, then LEFT, and the cycle repeats.
                alignIndex = alignIndex + 1;
                int alignStep = alignIndex % 3;
                Paint.Align align = Paint.Align.LEFT;
                int gravity = Gravity.LEFT;
                if (alignStep == 1) {
                    align = Paint.Align.CENTER;
                    gravity = Gravity.CENTER;
                }
                if (alignStep == 2) {
                    align = Paint.Align.RIGHT;
                    gravity = Gravity.RIGHT;
                }
                CPFragment_TextLayout.this.textInput.setGravity(gravity);
                // Alignment is set on the shared paint, so it stays with textData.
                CPFragment_TextLayout.textData.paint.setTextAlign(align);
                CPFragment_TextLayout.this.canvasTextView.invalidate();
            }
        }

        // Simulates a tap on the text field so the keyboard opens with the cursor at the end.
        public class TouchSimulationRunnable implements Runnable {
            public void run() {
                long now = SystemClock.uptimeMillis();
                // A down/up pair at (0,0) with the same timestamp acts as a tap on the field.
                textInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0));
                textInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0.0F, 0.0F, 0));
                textInput.setSelection(textInput.getText().length());
            }
        }
    }
    public class ColorItemClickListener
            implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View child, int position, long id) {
            // The cast requires the grid's items to be Integer colors.
            int selectedColor = (Integer) CPFragment_TextLayout.this.colorGrid.getItemAtPosition(position);
            CPFragment_TextLayout.this.textInput.setTextColor(selectedColor);
            // The field and the shared paint get the same color, so the editor and the canvas
            // match.
            CPFragment_TextLayout.textData.paint.setColor(selectedColor);
            CPFragment_TextLayout.this.canvasTextView.invalidate();
        }
    }
    public class PreviewTextWatcher implements TextWatcher {
        /**
         * Keeps the cursor at the end after every edit.
         */
        public void afterTextChanged(Editable editable) {
            CPFragment_TextLayout.this.textInput.setSelection(CPFragment_TextLayout.this.textInput.getText().length());
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty field shows the placeholder "Preview Text". The click handler and onCreate
            // check for that placeholder.
            if (s.toString().compareToIgnoreCase("") != 0) {
                CPFragment_TextLayout.this.previewTextView.setText(s.toString());
            } else {
                CPFragment_TextLayout.this.previewTextView.setText("Preview Text");
            }

            // Copied from the preview rather than the field, so empty input stores the placeholder
            // in textData.
            CPFragment_TextLayout.textData.text = CPFragment_TextLayout.this.previewTextView.getText().toString();
            CPFragment_TextLayout.this.canvasTextView.invalidate();
            CPFragment_TextLayout.this.textInput.setSelection(CPFragment_TextLayout.this.textInput.getText().length());
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
    public class FontItemClickListener
            implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View child, int position, long id) {
            CPFragment_TextLayout.textData.setFontAsset(Cp_FragmentFont.fontPaths[position], CPFragment_TextLayout.this);
            CPFragment_TextLayout.this.textInput.setTypeface(CPFragment_TextLayout.textData.paint.getTypeface());
            CPFragment_TextLayout.this.canvasTextView.invalidate();
        }
    }
}
