package unnamed;

import com.google.android.gms.internal.ads.zzbcz;

/**
 * Forwards load results to the callback. A null callback drops both outcomes, and a null adObject
 * drops only the success call.
 */
public final class AdLoadCallback<AdT> extends com.google.android.gms.internal.ads.c5 {
    public final AdT adObject;
    public final com.google.android.gms.ads.AdLoadCallback<AdT> callback;

    public AdLoadCallback(com.google.android.gms.ads.AdLoadCallback<AdT> callback, AdT adObject) {
        this.callback = callback;
        this.adObject = adObject;
    }

    @Override
    public final void w2(zzbcz error) {
        if (callback != null) {
            // Passes on the error's S() value, not the error object itself.
            callback.onAdFailedToLoad(error.S());
        }
    }

    @Override
    public final void a() {
        if (callback != null) {
            if (adObject != null) {
                callback.onAdLoaded(adObject);
            }
        }
    }
}
