// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ClientInfoBuilder names.
package com.google.android.gms.internal.ads;

/** The client-info message built by unnamed.ClientInfoBuilder; nothing reads what is set on it. */
public class sz {
    public static sz s0() {
        return new sz();
    }

    public static void a0(sz message, String value) {
    }

    public static void e0(sz message, int value) {
    }

    public static void u0(sz message, String value) {
    }

    public static void E0(sz message, long value) {
    }
}
