package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;

/**
 * Opens the gallery intent that the home screen stored in its intent field once the interstitial
 * ad is closed or fails to show, and asks for the next ad.
 */
public final class GalleryAdCallback extends AdCallback {
    public final Activy_AfterSplash activity;

    public GalleryAdCallback(Activy_AfterSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        activity.appGlobal.interstitialAd = null;
        activity.appGlobal.loadInterstitialAd();
        activity.startActivity(activity.intent);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        activity.appGlobal.interstitialAd = null;
        activity.appGlobal.loadInterstitialAd();
        activity.startActivity(activity.intent);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShown() {
        activity.appGlobal.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
