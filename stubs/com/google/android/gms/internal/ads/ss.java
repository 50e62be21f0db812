// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/VariantMessageBuilder names.
package com.google.android.gms.internal.ads;

/** The other variant of n4; x() is a new empty one. */
public class ss extends n4 {
    public static ss x() {
        return new ss();
    }
}
