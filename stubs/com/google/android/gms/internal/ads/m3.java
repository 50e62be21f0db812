// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Config message of the request; details is set by unnamed.ProtoMessageBuilder2. */
public class m3 {
    public j3 details;

    public static m3 w() {
        return new m3();
    }

    public static void x(m3 message, j3 value) {
        message.details = value;
    }
}
