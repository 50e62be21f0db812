/*
 * Registered as the editor's text watcher, it acts only after each change has been made and
 * switches the activity's hintText on or off; the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Shows the hint under the text editor only while the text is empty.
 */
public class EditTextWatcher implements TextWatcher {
    public final Activy_Text_Adding activity;

    public EditTextWatcher(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the hint takes up no space while there is text.
        activity.hintText.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
