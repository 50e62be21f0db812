/*
 * Shared base for the ad callbacks: subclasses change where the user goes by overriding goOn or by
 * the intent they pass up. All three events clear ApplicationGlobal's single interstitialAd, so an
 * ad that has been used is not shown again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;

/**
 * Goes on to the next screen once the interstitial is closed or fails to show, then drops the used
 * ad and requests a new one. By default the next screen is the given intent, started from the
 * given activity.
 */
public class InterstitialIntentCallback extends AdCallback {
    public final Activity activity;
    public final Intent intent;

    public InterstitialIntentCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void goOn() {
        activity.startActivity(intent);
    }

    @Override
    public void onAdShown() {
        // Only cleared here; the next ad is requested when this one is dismissed, not while it is
        // on screen.
        ApplicationGlobal.instance.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.AdError adError) {
        ApplicationGlobal.instance.interstitialAd = null;
        // A failed show still moves the user on, so the next screen never waits on an ad.
        ApplicationGlobal.instance.loadInterstitialAd();
        goOn();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissed() {
        ApplicationGlobal.instance.interstitialAd = null;
        ApplicationGlobal.instance.loadInterstitialAd();
        // goOn runs after the new ad has been requested.
        goOn();
        Log.d("TAG", "The ad was dismissed.");
    }
}
