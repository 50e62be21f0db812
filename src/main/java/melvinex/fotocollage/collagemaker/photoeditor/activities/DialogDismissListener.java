package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click. The rate prompt argument is not stored.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Activy_Settings.RatePrompt ratePrompt, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
