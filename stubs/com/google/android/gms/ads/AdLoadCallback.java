// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app's load callbacks and the
// unused fragment unnamed/AdLoadCallback use.
package com.google.android.gms.ads;

/** Callback of one ad load: the loaded ad, or the load error. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
