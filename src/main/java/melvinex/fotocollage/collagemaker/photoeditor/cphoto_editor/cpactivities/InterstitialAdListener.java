package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities;

import android.content.Intent;

import unnamed.AdCallback;

// Interstitial Ad Listener that listens to ad events and performs actions accordingly
public class InterstitialAdListener extends AdCallback {

    // the task whose enclosing activity all actions are made through
    public final CPE_Activy_EditImage.SaveImageTask task;

    // The intent started once the ad is done
    public final Intent intent;

    // public constructor
    public InterstitialAdListener(CPE_Activy_EditImage.SaveImageTask task, Intent intent) {
        // Every action goes through the task's activity, so that activity must still be
        // alive when the ad calls back.
        this.task = task;
        this.intent = intent;
    }

    // Clears the stored interstitial ad
    @Override
    public void onAdShown() {
        task.activity.applicationGlobal.interstitialAd = null;
    }

    // Clears the stored ad, loads a new one and starts the intent
    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.AdError error) {
        // The reference is cleared before the reload call, so anything that call stores is not
        // wiped afterwards.
        task.activity.applicationGlobal.interstitialAd = null;
        task.activity.applicationGlobal.loadInterstitialAd();
        // The intent starts even when no ad could load, so a failed ad never blocks moving on.
        task.activity.startActivity(intent);
    }

    // Clears the stored ad, loads a new one and starts the intent
    @Override
    public void onAdDismissed() {
        task.activity.applicationGlobal.interstitialAd = null;
        task.activity.applicationGlobal.loadInterstitialAd();
        task.activity.startActivity(intent);
    }
}
