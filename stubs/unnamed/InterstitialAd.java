// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** Every load answers "no ad" through the callback's failure method. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fires before load returns; the real SDK answers later.
        callback.onAdFailedToLoad(LoadAdError.noAd());
    }

    public abstract void show(Activity activity);

    public abstract void setCallback(AdCallback callback);
}
