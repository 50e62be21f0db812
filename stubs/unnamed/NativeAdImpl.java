// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import android.os.RemoteException;

public abstract class NativeAdImpl extends LoadedNativeAd {
    public Delegate delegate;

    public interface Delegate {
        void destroy() throws RemoteException;
    }
}
