// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package com.google.android.gms.ads;

/** A load error with its message. */
public class LoadAdError extends AdError {
    public final String message;

    private LoadAdError(String message) {
        this.message = message;
    }

    /** The answer to every load: no ad. */
    public static LoadAdError noAd() {
        return new LoadAdError("No ad config.");
    }
}
