// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package com.google.android.gms.ads;

/** A load error (LoadAdError); b is its message. */
public class d extends AdError {
    public final String b;

    private d(String message) {
        b = message;
    }

    /** The answer to every load: no ad. */
    public static d noAd() {
        return new d("No ad config.");
    }
}
