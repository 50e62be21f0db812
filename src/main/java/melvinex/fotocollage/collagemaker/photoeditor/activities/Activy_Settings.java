/*
 * Wires the three rows of the settings layout. The rate row builds a RatePrompt and shows its
 * dialog; the privacy and disclaimer rows each start their own activity on top of this screen.
 * RatePrompt inflates rate_dialog into a dialog without a title and passes both itself and the
 * dialog to the two button listeners, so each listener can act on that dialog.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Settings screen opened by the home screen's settings icon: rate the app, privacy policy and
 * disclaimer.
 */
public class Activy_Settings extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activy_settings);
        findViewById(R.id.settings_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new prompt and a new dialog are built on every tap.
                new RatePrompt(Activy_Settings.this).show();
            }
        });
        findViewById(R.id.settings_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activy_Settings.this, Activy_PrivacyPolicy.class));
            }
        });
        findViewById(R.id.settings_disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activy_Settings.this, Activy_Disclaimr.class));
            }
        });
    }

    /**
     * Shows the rate dialog; its buttons (RateAppListener, DialogDismissListener) use this
     * holder's context.
     */
    public static class RatePrompt {
        /**
         * Context the dialog is built on; here it is this activity.
         */
        public final Context context;

        public RatePrompt(Context context) {
            this.context = context;
        }

        public void show() {
            Dialog dialog = new Dialog(context);
            // This must come before setContentView, because window features cannot be requested
            // once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_dialog);
            dialog.findViewById(R.id.rate_now).setOnClickListener(new RateAppListener(this, dialog));
            dialog.findViewById(R.id.rate_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.show();
        }
    }
}
