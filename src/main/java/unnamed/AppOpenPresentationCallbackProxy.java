/*
 * Binder proxy that ties the given IBinder to the app-open ad presentation callback interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AppOpenPresentationCallbackProxy extends com.google.android.gms.internal.ads.BinderInterfaceProxy {

    public AppOpenPresentationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }
}
