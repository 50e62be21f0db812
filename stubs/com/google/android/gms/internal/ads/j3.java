// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ProtoMessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK; w() is a new empty one, z() marks it complete. */
public class j3 {
    public static j3 w() {
        return new j3();
    }

    public static void z(j3 message) {
    }
}
