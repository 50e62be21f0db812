/*
 * A dialog with no title, built from exit_dialog, that sends four buttons to one click handler.
 * Each click first dismisses the dialog and then acts on the button id. Answers are saved as plain
 * strings in the private preferences file with apply, so the write does not hold up the click.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Exit dialog of the home screen. Rate, later and no store the answer in the ColagemakerPref
 * preferences under "rate", "true" and "no", which the home screen reads; rate also opens the
 * store page. Exit closes the home screen.
 */
public final class ExitDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;

    public ExitDialog(Activity activity, boolean cancelable) {
        super(activity);
        this.activity = activity;
        // The caller decides at construction whether back presses and outside touches can close
        // the dialog.
        setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android rejects it once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dialog);
        findViewById(R.id.exit_rate).setOnClickListener(this);
        findViewById(R.id.exit_later).setOnClickListener(this);
        findViewById(R.id.exit_no).setOnClickListener(this);
        findViewById(R.id.exit_yes).setOnClickListener(this);
    }

    private void store(String key, String value) {
        // Every call opens the same ColagemakerPref file, so the three answers sit side by side,
        // and a later answer under the same key replaces the earlier one.
        activity.getSharedPreferences("ColagemakerPref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dialog is dismissed before anything else, so it is gone even if opening the store
        // fails or the activity finishes.
        dismiss();
        if (id == R.id.exit_rate) {
            store("rate", "rateThisApp");
            try {
                // The market scheme opens an installed store app on this package's page; if there
                // is none, the exception is caught and the tap only records the answer.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Strings.builder("market://details?id=").append(activity.getPackageName()).toString())));
            } catch (ActivityNotFoundException e) {
                // No app store to open the link.
            }
        } else if (id == R.id.exit_later) {
            store("true", "latterThisApp");
        } else if (id == R.id.exit_no) {
            store("no", "noThisApp");
        } else {
            // Only exit_yes reaches this branch, because onCreate registers just four buttons; it
            // ends the activity that owns the dialog.
            activity.finish();
        }
    }
}
