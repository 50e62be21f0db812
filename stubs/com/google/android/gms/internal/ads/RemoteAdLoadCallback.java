// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/AdLoadCallback names.
package com.google.android.gms.internal.ads;

/** Load callback of an ad request: told of the failure or of the loaded ad. */
public abstract class RemoteAdLoadCallback {
    public abstract void onAdFailedToLoad(AdErrorParcel error);

    public abstract void onAdLoaded();
}
