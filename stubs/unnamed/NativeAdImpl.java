// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

import android.os.RemoteException;

public abstract class NativeAdImpl extends LoadedNativeAd {
    public Delegate delegate;

    public interface Delegate {
        /** Destroys the ad. */
        void o() throws RemoteException;
    }
}
