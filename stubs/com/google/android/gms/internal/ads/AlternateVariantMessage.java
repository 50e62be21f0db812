// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/VariantMessageBuilder names.
package com.google.android.gms.internal.ads;

/** The other variant of VariantMessage. */
public class AlternateVariantMessage extends VariantMessage {
    public static AlternateVariantMessage newInstance() {
        return new AlternateVariantMessage();
    }
}
