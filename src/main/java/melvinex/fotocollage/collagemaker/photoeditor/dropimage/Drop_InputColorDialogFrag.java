/*
 * Colour picker dialog built by hand around one inflated layout. Four sliders share a listener
 * that repaints the preview view and rewrites the hex field. A typed hex string is pushed back
 * into the sliders when the keyboard action fires, and OK checks whatever the field holds before
 * reporting it.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.io.InputStream;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Dialog for picking a colour with ARGB sliders or a typed hex string. OK hands the result to
 * DropImage_Act.addCustomColor, so the host activity must be a DropImage_Act or the cast throws.
 */
public class Drop_InputColorDialogFrag extends DialogFragment {
    public TextView cancelView;
    /**
     * These references are filled in onCreateDialog and read by the listeners created there.
     */
    public SeekBar alphaSeekBar;
    public SeekBar blueSeekBar;
    public SeekBar greenSeekBar;
    public EditText hexColorInput;
    public SeekBar redSeekBar;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {

        // A plain Dialog, so its window is sized and styled by hand further down.
        final Dialog dialog = new Dialog(getContext());
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.input_color_dialog, null);
        final View colorView = contentView.findViewById(R.id.color);
        this.redSeekBar = contentView.findViewById(R.id.red);
        this.greenSeekBar = contentView.findViewById(R.id.green);
        this.blueSeekBar = contentView.findViewById(R.id.blue);
        this.alphaSeekBar = contentView.findViewById(R.id.alpha);
        this.hexColorInput = contentView.findViewById(R.id.hexColor);
        this.cancelView = contentView.findViewById(R.id.tvCancle);
        // The OK handler looks the field up again through the dialog. It finds it because
        // setContentView runs before the dialog is shown.
        contentView.findViewById(R.id.tvok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = dialog.findViewById(R.id.hexColor);
                if (editText != null) {
                    String hexText = editText.getText().toString();
                    // An empty field reports an empty string, the same value reported for every
                    // rejected input.
                    if (hexText.isEmpty()) {
                        ((DropImage_Act) Drop_InputColorDialogFrag.this.getActivity()).addCustomColor("");

                        dialog.dismiss();
                        return;
                    }
                    try {
                        // The colour is parsed only to check it. A bad hex digit raises
                        // NumberFormatException, which is a subclass of IllegalArgumentException,
                        // so it reaches the catch too. Colour names such as red also pass, and the
                        // text is sent on exactly as typed.
                        Color.parseColor(hexText);
                        ((DropImage_Act) Drop_InputColorDialogFrag.this.getActivity()).addCustomColor(hexText);

                    } catch (IllegalArgumentException unused) {
                        ((DropImage_Act) Drop_InputColorDialogFrag.this.getActivity()).addCustomColor("");

                    }
                } else {
                    ((DropImage_Act) Drop_InputColorDialogFrag.this.getActivity()).addCustomColor("");

                }
                dialog.dismiss();
            }
        });
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView transparentBgView = contentView.findViewById(R.id.transparentBg);
        // The raw image is decoded once and shown in the transparentBg image view. The stream is
        // closed straight after, and a failure to close is ignored.
        InputStream rawStream = getActivity().getResources().openRawResource(R.raw.latar_transparan);
        Bitmap transparentBg = BitmapFactory.decodeStream(rawStream);
        try {
            rawStream.close();
        } catch (IOException e) {
        }
                transparentBgView.setImageBitmap(transparentBg);
        this.hexColorInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            @SuppressLint("WrongConstant")
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Acts on search, done or an Enter key press, and only when more than two
                // characters are typed, so a lone '#' or a single digit is left alone.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) && Drop_InputColorDialogFrag.this.hexColorInput.getText().length() > 2) {
                    // A leading '#' is added if missing, because Color.parseColor needs it for
                    // hex. Typing ff0000 becomes #ff0000.
                    if (Drop_InputColorDialogFrag.this.hexColorInput.getText().charAt(0) != '#') {
                        Drop_InputColorDialogFrag.this.hexColorInput.getEditableText().insert(0, "#");
                    }
                    int color = 0;
                    boolean parsed = true;
                    try {
                        color = Color.parseColor(Drop_InputColorDialogFrag.this.hexColorInput.getText().toString());
                    } catch (IllegalArgumentException unused) {
                        Toast.makeText(Drop_InputColorDialogFrag.this.getActivity(), "Invalid hex color", Toast.LENGTH_SHORT).show();
                        parsed = false;
                    }
                    // The colour is copied to the sliders. Each setProgress fires the shared
                    // listener, which rewrites the field as #aarrggbb.
                    if (parsed) {
                        // Example: #ff0000 parses with alpha 255, so the sliders become 255, 255,
                        // 0, 0 and the field ends as #ffff0000.
                        Drop_InputColorDialogFrag.this.alphaSeekBar.setProgress(Color.alpha(color));
                        Drop_InputColorDialogFrag.this.redSeekBar.setProgress(Color.red(color));
                        Drop_InputColorDialogFrag.this.greenSeekBar.setProgress(Color.green(color));
                        Drop_InputColorDialogFrag.this.blueSeekBar.setProgress(Color.blue(color));
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        // Each progress value goes straight into Color.argb and a two-digit hex field, so every
        // slider must stay within 0 to 255.
        SeekBar.OnSeekBarChangeListener sliderListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shared by all four sliders.
                colorView.setBackgroundColor(Color.argb(Drop_InputColorDialogFrag.this.alphaSeekBar.getProgress(), Drop_InputColorDialogFrag.this.redSeekBar.getProgress(), Drop_InputColorDialogFrag.this.greenSeekBar.getProgress(), Drop_InputColorDialogFrag.this.blueSeekBar.getProgress()));
                // Eight lower-case hex digits. For example, 255, 255, 128, 0 gives #ffff8000.
                Drop_InputColorDialogFrag.this.hexColorInput.setText(String.format("#%02x%02x%02x%02x", new Object[]{Integer.valueOf(Drop_InputColorDialogFrag.this.alphaSeekBar.getProgress()), Integer.valueOf(Drop_InputColorDialogFrag.this.redSeekBar.getProgress()), Integer.valueOf(Drop_InputColorDialogFrag.this.greenSeekBar.getProgress()), Integer.valueOf(Drop_InputColorDialogFrag.this.blueSeekBar.getProgress())}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // All four sliders share this listener, so moving any one of them rebuilds the full colour
        // from all four current values.
        this.redSeekBar.setOnSeekBarChangeListener(sliderListener);
        this.greenSeekBar.setOnSeekBarChangeListener(sliderListener);
        this.blueSeekBar.setOnSeekBarChangeListener(sliderListener);
        this.alphaSeekBar.setOnSeekBarChangeListener(sliderListener);
        // Attaching a listener does not call it, so the preview and the hex field are set here
        // from the sliders' starting values.
        colorView.setBackgroundColor(Color.argb(this.alphaSeekBar.getProgress(), this.redSeekBar.getProgress(), this.greenSeekBar.getProgress(), this.blueSeekBar.getProgress()));
        this.hexColorInput.setText(String.format("#%02x%02x%02x%02x", new Object[]{Integer.valueOf(this.alphaSeekBar.getProgress()), Integer.valueOf(this.redSeekBar.getProgress()), Integer.valueOf(this.greenSeekBar.getProgress()), Integer.valueOf(this.blueSeekBar.getProgress())}));
        dialog.setContentView(contentView);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The layout params start from a copy of the current attributes, so only width, height and
        // gravity change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity =Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);

        // The window background is made transparent, so only the inflated layout's own background
        // is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


}
