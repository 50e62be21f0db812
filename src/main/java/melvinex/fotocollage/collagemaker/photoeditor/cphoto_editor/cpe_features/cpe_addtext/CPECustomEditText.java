package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_addtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that closes its owning dialog on back, before the IME handles the key.
 */
public class CPECustomEditText extends AppCompatEditText {
    // instance of CPEFragmentTextDialog class to interact and control the dialog's workflow.
    public CPEFragmentTextDialog dialogFragment;

    // public constructor
    public CPECustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // the method is called when a key event is pressed but before it reaches internal processing
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // on back press: hide the keyboard, notify the dialog's listener if set and dismiss the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onKeyPreIme sees back while the keyboard is still up, so one press hides the
            // keyboard and closes the dialog.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

            // setDialogFragment must be called before back is pressed, or this throws
            // NullPointerException.
            CPEFragmentTextDialog.TextEditListener listener = dialogFragment.textEditListener;
            if (listener != null) {
                listener.onClose();
            }

            // The listener is notified before the dialog is dismissed.
            dialogFragment.dismiss();

            // Back is not consumed here either, so normal handling continues after the dialog
            // closes.
            return false;
        }

        // The key event is never consumed here
        return false;
    }

    public void setDialogFragment(CPEFragmentTextDialog dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
