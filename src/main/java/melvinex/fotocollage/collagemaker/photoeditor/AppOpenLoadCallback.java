/*
 * Receives the result of an app-open ad load and reports it to an AppOpenManager and a listener.
 * On success it stores the ad and the load time in milliseconds on the manager before it notifies
 * the listener. On failure it logs the error and passes the message on.
 */
package melvinex.fotocollage.collagemaker.photoeditor;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import unnamed.AppOpenAd;

// Subclass to implement AppOpenAdLoadCallback
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenManager manager;
  public final AppOpenManager.AdLoadListener callback;

  public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.AdLoadListener callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Log.e("my_log","onAppOpenAdFailedToLoad: " + loadAdError.message);
    callback.onLoadFailed(loadAdError.message);
  }

  @Override
  public void onAdLoaded(Object ad) {
    manager.appOpenAd = ((AppOpenAd) ad);
    manager.loadTime = (new Date()).getTime();
    Log.e("my_log","onAppOpenAdToLoad: ");
    callback.onLoaded();
  }


}
