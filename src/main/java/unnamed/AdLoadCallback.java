/*
 * Bridges internal remote load events to a public AdLoadCallback: failures reach it as the error's
 * toLoadAdError() value, and successes as the ad object fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.AdErrorParcel;

public final class AdLoadCallback<AdT> extends com.google.android.gms.internal.ads.RemoteAdLoadCallback {
    public final AdT adObject;
    public final com.google.android.gms.ads.AdLoadCallback<AdT> callback;

    public AdLoadCallback(com.google.android.gms.ads.AdLoadCallback<AdT> callback, AdT adObject) {
        this.callback = callback;
        this.adObject = adObject;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel error) {
        if (callback != null) {
            // Passes on the error's toLoadAdError() value, not the error object itself.
            callback.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    @Override
    public final void onAdLoaded() {
        if (callback != null) {
            // With a null ad object a success is dropped, so the public callback hears neither
            // outcome.
            if (adObject != null) {
                callback.onAdLoaded(adObject);
            }
        }
    }
}
