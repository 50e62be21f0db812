/*
 * Lets the user edit one TextData's text, color and font, then hands it back by hiding itself.
 * onCreateView takes a serialized TextData from the "text_data" argument, or builds a
 * screen-centered default, and wires up the input field, the preview, the font grid and two
 * buttons. Typing is mirrored into the preview by PreviewTextWatcher. A grid tap loads a typeface
 * from assets and records its path, and the color dialog updates both the preview and the data.
 * The textData field is shared, mutable state for every handler, so each handler relies on
 * onCreateView having run first.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.cp_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import melvinex.fotocollage.collagemaker.photoeditor.R;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.CPFragment_TextLayout;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.TextData;

import unnamed.ColorPickerDialog;
import unnamed.ColorSelectListener;

public class Cp_FragmentFont extends Fragment {
    /**
     * Asset-relative font paths. The grid position is used directly as an index here, so the order
     * of this array decides which font each cell applies.
     */
    public static final String[] fontPaths = {
            "fonts/fon1.otf", "fonts/BiteChocolate.ttf", "fonts/BlueYellow.ttf",
            "fonts/BrightnessBook.ttf", "fonts/February.ttf",
            "fonts/ForefarmersDemoRegular.ttf", "fonts/loveyou.otf",
            "fonts/Musicografi.ttf", "fonts/Peachyday.ttf",
            "fonts/RemachineScript_Personal.ttf",
            "fonts/ThreeDimensionsHollow.ttf", "fonts/fon2.ttf",
            "fonts/fon3.ttf", "fonts/fon4.ttf", "fonts/fon5.ttf",
            "fonts/fon6.ttf", "fonts/fon7.ttf", "fonts/fon8.otf",
            "fonts/fon9.otf", "fonts/fon10.otf", "fonts/fon11.ttf",
            "fonts/fon12.ttf", "fonts/fon13.otf", "fonts/fon14.ttf",
            "fonts/fon15.otf", "fonts/fon16.ttf", "fonts/fon17.ttf",
            "fonts/fon18.ttf", "fonts/fon19.otf", "fonts/fon20.otf",
            "fonts/fon21.ttf", "fonts/fon22.otf", "fonts/fon23.otf",
            "fonts/fon24.otf", "fonts/fon25.otf", "fonts/fon26.otf",
            "fonts/fon27.otf", "fonts/fon28.otf", "fonts/fon29.otf",
            "fonts/fon30.otf", "fonts/fon31.ttf", "fonts/fon32.otf",
            "fonts/fon33.otf", "fonts/fon34.otf", "fonts/fon35.otf",
            "fonts/fon36.otf", "fonts/fon37.ttf", "fonts/fon38.otf",
            "fonts/fon39.ttf", "fonts/fon40.ttf", "fonts/fon41.otf",
            "fonts/fon42.otf", "fonts/fon43.otf", "fonts/fon44.otf",
            "fonts/fon45.otf", "fonts/fon46.otf", "fonts/fon47.otf",
            "fonts/fon48.otf", "fonts/fon49.otf", "fonts/alef.TTF"};
    /**
     * Its typefaces array is emptied in onDestroy.
     */
    public CPFragment_TextLayout.FontNameAdapter fontAdapter;
    /**
     * One listener serves the preview, the color button and the OK button, and it dispatches on
     * the clicked view's id.
     */
    public View.OnClickListener clickListener = new FontClickHandler();
    public EditText fontInput;
    public TextView previewView;
    public Activity activity;
    public TextData textData;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // onCreateView runs before this callback and already sets activity, so this only refreshes
        // the same reference.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView;
        View view = layoutInflater.inflate(R.layout.cp_fragment_font, container, false);
        this.activity = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // When there are no arguments or the key is absent, textData stays null and the
            // default branch below builds one.
            this.textData = (TextData) arguments.getSerializable("text_data");
        }

        this.previewView = view.findViewById(R.id.textview_font);
        this.previewView.setPaintFlags(this.previewView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        this.previewView.setOnClickListener(this.clickListener);
        this.fontInput = view.findViewById(R.id.edittext_font);
        // Adds no-suggestions and filter variation flags to the existing type, so predictive
        // suggestions are turned off for this field.
        this.fontInput.setInputType(this.fontInput.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);
        this.fontInput.addTextChangedListener(new PreviewTextWatcher());
        this.fontInput.setFocusableInTouchMode(true);
        if (this.textData == null) {
            // The new TextData takes its text size from the font dimension resource.
            this.textData = new TextData(this.activity.getResources().getDimension(R.dimen.font));

            Rect rect = new Rect();

            // Measures the 12-character placeholder so it can be centered. For example, with
            // widthPixels 1080 and a bounds width of 301, the integer division gives 150, so
            // positionX = 540 − 150 = 390.
            this.textData.paint.getTextBounds("Preview Text", 0, 12, rect);
            this.textData.positionX = (float) getResources().getDisplayMetrics().widthPixels / 2.0F - rect.width() / 2;
            this.textData.positionY = (float) getResources().getDisplayMetrics().heightPixels / 2.0F - rect.height() / 2;
            Log.e("FontFragment", "textData==null");
            // The field stays empty, so the placeholder is never editable text, while the preview
            // shows the string resource.
            this.fontInput.setText("");
            this.previewView.setText(getString(R.string.text_preview));
        } else {
            // A placeholder carried in the data is not copied into the field, so the user starts
            // from an empty input.
            if (!this.textData.text.equals("Preview Text")) {
                this.fontInput.setText(this.textData.text, TextView.BufferType.EDITABLE);
            }

            this.previewView.setTextColor(this.textData.paint.getColor());
            this.previewView.setText(this.textData.text);
            // A path saved earlier by FontItemClickListener is reloaded here, so reopening the
            // fragment shows the chosen font.
            if (this.textData.fontAssetPath != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), this.textData.fontAssetPath);

                if (typeface != null) {
                    this.previewView.setTypeface(typeface);
                }
            }
        }

        // The adapter receives the same fontPaths array that the item listener indexes into.
        this.fontAdapter = new CPFragment_TextLayout.FontNameAdapter(this.activity, R.layout.cp_row_grid, fontPaths);
        (gridView = view.findViewById(R.id.grid_fonts)).setAdapter(this.fontAdapter);
        gridView.setOnItemClickListener(new FontItemClickListener());
        view.findViewById(R.id.button_text_color).setOnClickListener(this.clickListener);
        view.findViewById(R.id.button_font_ok).setOnClickListener(this.clickListener);
        return view;
    }

    @Override
    public void onDestroy() {
        // Clears each cached typeface slot and then drops the array itself.
        if (this.fontAdapter != null) {
            if (this.fontAdapter.typefaces != null) {
                int fontCount = this.fontAdapter.typefaces.length;

                for (int i = 0; i < fontCount; i++) {
                    this.fontAdapter.typefaces[i] = null;
                }
            }

            this.fontAdapter.typefaces = null;
        }

        super.onDestroy();
    }

    public class FontClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int clickId;
            clickId = v.getId();

            // Tapping the preview moves focus to the hidden-looking input and opens the keyboard.
            if (clickId == R.id.textview_font) {
                Cp_FragmentFont.this.fontInput.requestFocusFromTouch();

                InputMethodManager imm = (InputMethodManager) Cp_FragmentFont.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(Cp_FragmentFont.this.fontInput, 0);

                String compStr = Cp_FragmentFont.this.previewView.getText().toString();
                // The comparison ignores case, so "preview text" is also treated as the
                // placeholder and produces an empty field.
                if (compStr.compareToIgnoreCase("Preview Text") != 0) {
                    Cp_FragmentFont.this.fontInput.setText(compStr);
                    Cp_FragmentFont.this.fontInput.setSelection(Cp_FragmentFont.this.fontInput.getText().length());
                } else {
                    Cp_FragmentFont.this.fontInput.setText("");
                }

                // A Handler created here posts to the current thread's looper, so the simulated
                // tap runs 200 ms after the focus and text changes above.
                new Handler().postDelayed(new CursorEndRunnable(), 200);

            } else if (clickId == R.id.button_text_color) {
                // Any exception while building or showing the dialog is swallowed, and the button
                // then simply does nothing.
                try {
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(Cp_FragmentFont.this.activity);

                    // The listener is attached before show(), so the first selection is delivered.
                    colorPickerDialog.listener = new ColorPickListener();
                    colorPickerDialog.show();
                } catch (Exception ignored) {
                }

            } else if (clickId == R.id.button_font_ok) {
                String strFontText = Cp_FragmentFont.this.previewView.getText().toString();

                // Rejects the placeholder in any case, or empty text, by showing a toast and
                // returning with textData unchanged.
                if (strFontText.compareToIgnoreCase("Preview Text") == 0 || strFontText.length() == 0) {
                    // activity may still be null if the click arrives before it was cached, so it
                    // is fetched again before being used as the Toast context.
                    if (Cp_FragmentFont.this.activity == null) {
                        Cp_FragmentFont.this.activity = Cp_FragmentFont.this.getActivity();
                    }

                    Toast toastShow = Toast.makeText(Cp_FragmentFont.this.activity, Cp_FragmentFont.this.getString(R.string.canvas_enter_text), Toast.LENGTH_SHORT);

                    // Centers the toast and halves its default offsets.
                    toastShow.setGravity(Gravity.CENTER, toastShow.getXOffset() / 2, toastShow.getYOffset() / 2);
                    toastShow.show();

                    return;
                }

                if (strFontText.length() == 0) {
                    Cp_FragmentFont.this.textData.text = "Preview Text";
                } else {
                    Cp_FragmentFont.this.textData.text = strFontText;
                }

                // Clearing the field fires onTextChanged with "", which sets the preview to
                // "Preview Text".
                Cp_FragmentFont.this.fontInput.setText("");
                // This line runs after that watcher update and leaves the preview empty.
                Cp_FragmentFont.this.previewView.setText("");
                ((InputMethodManager) Cp_FragmentFont.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Cp_FragmentFont.this.fontInput.getWindowToken(), 0);
                // The fragment is hidden rather than removed, so its view and fields survive until
                // it is shown again.
                getParentFragmentManager().beginTransaction().hide(Cp_FragmentFont.this).commit();
            }
        }

        /**
         * Applies a picked color to both the on-screen preview and the stored TextData, keeping
         * the two in step.
         */
        public class ColorPickListener implements ColorSelectListener {
            @Override
            public void onColorSelected(int color) {
                Cp_FragmentFont.this.previewView.setTextColor(color);
                Cp_FragmentFont.this.textData.applyColor(color);
            }
        }

        // Simulated tap so the input field takes focus, then moves the cursor to the end
        public class CursorEndRunnable implements Runnable {
            @Override
            public void run() {
                // Each event has identical down and event times and no meta state, and the two
                // together form a tap at the view's top-left corner.
                Cp_FragmentFont.this.fontInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0));
                Cp_FragmentFont.this.fontInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0F, 0.0F, 0));
                // The tap may place the cursor at the touch point, so the selection is moved back
                // to the end afterwards.
                Cp_FragmentFont.this.fontInput.setSelection(Cp_FragmentFont.this.fontInput.getText().length());
            }
        }
    }

    public class FontItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            AssetManager assetManager = Cp_FragmentFont.this.getContext().getAssets();
            // A new Typeface is created from assets on each tap, independent of the adapter's
            // cached typefaces array.
            Typeface tyFont = Typeface.createFromAsset(assetManager, fontPaths[position]);
            if (tyFont != null) {
                Cp_FragmentFont.this.previewView.setTypeface(tyFont);
            }

            // Stores the path so that the font can be restored when onCreateView runs with this
            // data.
            Cp_FragmentFont.this.textData.setFontAsset(fontPaths[position], Cp_FragmentFont.this.activity);
        }
    }

    public class PreviewTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            // Keeps the cursor at the end after every edit, including programmatic setText calls.
            Cp_FragmentFont.this.fontInput.setSelection(Cp_FragmentFont.this.fontInput.getText().length());
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // An empty field shows the placeholder in the preview, and the OK button then rejects
            // that text.
            if (sequence.toString().compareToIgnoreCase("") == 0) {
                Cp_FragmentFont.this.previewView.setText("Preview Text");
            } else {
                Cp_FragmentFont.this.previewView.setText(sequence.toString());
            }

            Cp_FragmentFont.this.fontInput.setSelection(Cp_FragmentFont.this.fontInput.getText().length());
        }
    }
}
