// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members unnamed/AdRequestBuilder names.
package com.google.android.gms.internal.ads;

/** The request message built by unnamed.AdRequestBuilder; nothing reads what is set on it. */
public class u3 {
    public static u3 z() {
        return new u3();
    }

    public static void D(u3 message, int value) {
    }

    public static void E(u3 message, int value) {
    }

    public static void H(u3 message, m3 value) {
    }

    public i3 x() {
        return new i3();
    }
}
