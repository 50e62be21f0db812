// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/VariantMessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK; v() is a new empty one. */
public class n4 {
    public static n4 v() {
        return new n4();
    }
}
