// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MessageBuilder names.
package com.google.android.gms.internal.ads;

/** A message of the SDK; v() is a new empty one. */
public class l4 {
    public static l4 v() {
        return new l4();
    }
}
