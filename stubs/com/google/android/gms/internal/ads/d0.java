// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AppOpenPresentationCallbackProxy names.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Base of a binder proxy for the remote binder and its interface descriptor. */
public class d0 {
    public d0(IBinder remote, String descriptor) {
    }
}
