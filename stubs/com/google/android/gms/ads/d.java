// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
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
