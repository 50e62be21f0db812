package unnamed;

import android.content.Intent;
import android.util.Log;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Creation;

/**
 * Starts the share screen's intent once the interstitial shown from the creations list is closed
 * or fails to show, then drops the used ad and requests a new one.
 */
public class InterstitialIntentCallback extends AdCallback {
    public final Activy_Creation activity;
    public final Intent intent;

    public InterstitialIntentCallback(Activy_Creation activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdShown() {
        activity.appGlobal.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        activity.appGlobal.interstitialAd = null;
        activity.appGlobal.loadInterstitialAd();
        activity.startActivity(intent);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissed() {
        activity.appGlobal.interstitialAd = null;
        activity.appGlobal.loadInterstitialAd();
        activity.startActivity(intent);
        Log.d("TAG", "The ad was dismissed.");
    }
}
