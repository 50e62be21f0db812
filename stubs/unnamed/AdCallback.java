// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.AdError;

/** Full-screen content callback of a shown ad. */
public abstract class AdCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdShown() {
    }
}
