// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.d;

/** Passes the loader's events on to the app's AdLoadListener. */
public class AdListenerAdapter {
    public final AdLoadListener listener;

    public AdListenerAdapter(AdLoadListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(d error) {
        listener.onFailedToLoad(error);
    }
}
