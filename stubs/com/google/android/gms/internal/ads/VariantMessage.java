// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/VariantMessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK. */
public class VariantMessage {
    public static VariantMessage newInstance() {
        return new VariantMessage();
    }
}
