package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.Strings;

public class RateAppListener implements View.OnClickListener {
    public final Activy_Settings.RatePrompt ratePrompt;
    public final Dialog dialog;

    public RateAppListener(Activy_Settings.RatePrompt ratePrompt, Dialog dialog) {
        this.ratePrompt = ratePrompt;
        this.dialog = dialog;
    }

    @Override

    public void onClick(View v) {
        try {
            ratePrompt.context.startActivity(
                    new Intent("android.intent.action.VIEW",
                            Uri.parse(Strings.builder("market://details?id=").append(ratePrompt.context.getPackageName()).toString())));
        } catch (ActivityNotFoundException e) {
            // No app store to open the link.
        }
        // Runs after the try block in both cases, so the dialog always closes.
        dialog.dismiss();
    }


}
