package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

/**
 * Opens the share screen intent that SaveImageTask stored in the drop-shadow editor once the
 * interstitial is closed or fails to show, leaves the editor, and asks for the next ad.
 */
public class InterstitialCallback extends AdCallback {
    public final DropImage_Act activity;

    public InterstitialCallback(DropImage_Act activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
        activity.app.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        activity.app.interstitialAd = null;
        activity.app.loadInterstitialAd();
        activity.startActivity(activity.launchIntent);
        activity.finish();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissed() {
        activity.app.interstitialAd = null;
        activity.app.loadInterstitialAd();
        activity.startActivity(activity.launchIntent);
        activity.finish();
        Log.d("TAG", "The ad was dismissed.");
    }
}
