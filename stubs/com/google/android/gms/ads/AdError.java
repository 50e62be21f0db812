// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
