// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.d;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(d loadAdError) {
    }
}
