// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AdLoadCallback names.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.d;

/** An ad error as it crosses the binder; S() is the load error it stands for. */
public class zzbcz {
    public final int a;
    public final String b;
    public final String c;

    public zzbcz(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    public d S() {
        return new d(a, b, c);
    }
}
