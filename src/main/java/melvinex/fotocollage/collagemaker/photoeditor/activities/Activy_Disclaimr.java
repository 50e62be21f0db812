/*
 * Disclaimer screen with a shimmering title: tapping Yes hands off to an ActivityClickListener,
 * tapping No to a BackClickListener, and the message text is made link-clickable. It also sets the
 * status bar color and loads the default shared preferences.
 */
package melvinex.fotocollage.collagemaker.photoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.romainpiel.shimmer.ShimmerTextView;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;

import unnamed.ActivityClickListener;
import unnamed.BackClickListener;

public class Activy_Disclaimr extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ApplicationGlobal appGlobal;
    public TextView yesText, noText, messageText;
    public Context context;

    public Intent intent;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        setContentView(R.layout.activy_disclaims);
        // setStatusBarColor needs API level 21 or later.
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg1));
        this.appGlobal = ApplicationGlobal.instance;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        this.yesText = findViewById(R.id.Txt_Yes);
        this.noText = findViewById(R.id.Txt_No);
        this.messageText = findViewById(R.id.textmsg);

        ShimmerTextView st = findViewById(R.id.shimmer_tv1);
        appGlobal.animateShimmer(st);
        this.yesText.setOnClickListener(new ActivityClickListener(this));
        this.noText.setOnClickListener(new BackClickListener(this));
        // LinkMovementMethod lets links inside the message text respond to taps instead of showing
        // as plain text.
        this.messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onResume() {
        super.onResume();
    }
}
