// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package com.google.android.gms.internal.ads;

/** The request message built by unnamed.AdRequestBuilder. */
public class u3 {
    public int primaryType;
    public int secondaryType;
    public m3 config;

    public static u3 z() {
        return new u3();
    }

    public static void D(u3 message, int value) {
        message.primaryType = value;
    }

    public static void E(u3 message, int value) {
        message.secondaryType = value;
    }

    public static void H(u3 message, m3 value) {
        message.config = value;
    }

    public i3 x() {
        return new i3();
    }
}
