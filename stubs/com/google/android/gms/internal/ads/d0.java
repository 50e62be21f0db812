// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AppOpenPresentationCallbackProxy names.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Base of a binder proxy: a is the remote binder, b the interface descriptor. */
public class d0 implements IInterface {
    public final IBinder a;
    public final String b;

    public d0(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
