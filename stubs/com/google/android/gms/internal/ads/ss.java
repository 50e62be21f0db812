// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/VariantMessageBuilder names.
package com.google.android.gms.internal.ads;

/** The other variant of n4; x() is a new empty one. */
public class ss extends n4 {
    public static ss x() {
        return new ss();
    }
}
