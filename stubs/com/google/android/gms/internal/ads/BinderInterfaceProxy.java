// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/AppOpenPresentationCallbackProxy names.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Base of a binder proxy for the remote binder and its interface descriptor. */
public class BinderInterfaceProxy {
    public BinderInterfaceProxy(IBinder remote, String descriptor) {
    }
}
