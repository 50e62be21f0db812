package unnamed;

import com.google.android.gms.internal.ads.AdErrorParcel;

/**
 * Forwards load results to the callback. A null callback drops both outcomes, and a null adObject
 * drops only the success call.
 */
public final class AdLoadCallback<AdT> extends com.google.android.gms.internal.ads.RemoteAdLoadCallback {
    public final AdT adObject;
    public final com.google.android.gms.ads.AdLoadCallback<AdT> callback;

    public AdLoadCallback(com.google.android.gms.ads.AdLoadCallback<AdT> callback2, AdT adObject2) {
        this.callback = callback2;
        this.adObject = adObject2;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        com.google.android.gms.ads.AdLoadCallback<AdT> callback2 = this.callback;
        if (callback2 != null) {
            // Passes on the error's toLoadAdError() value, not the error object itself.
            callback2.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    @Override
    public final void onAdLoaded() {
        com.google.android.gms.ads.AdLoadCallback<AdT> callback2 = this.callback;
        if (callback2 != null) {
            AdT adObject2 = this.adObject;
            if (!(adObject2 == null)) {
                callback2.onAdLoaded(adObject2);
            }
        }
    }
}
