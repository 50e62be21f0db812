// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members unnamed/AdRequestBuilder and the
// unused fragment unnamed/RequestConfigBuilder name.
package com.google.android.gms.internal.ads;

/** Config message of the request; nothing reads what is set on it. */
public class m3 {
    public static m3 w() {
        return new m3();
    }

    public static void x(m3 message, j3 value) {
    }
}
