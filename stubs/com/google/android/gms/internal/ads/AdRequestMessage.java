// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members unnamed/AdRequestBuilder names.
package com.google.android.gms.internal.ads;

/** The request message built by unnamed.AdRequestBuilder; nothing reads what is set on it. */
public class AdRequestMessage {
    public static AdRequestMessage newInstance() {
        return new AdRequestMessage();
    }

    public static void setPrimaryType(AdRequestMessage message, int value) {
    }

    public static void setSecondaryType(AdRequestMessage message, int value) {
    }

    public static void setConfig(AdRequestMessage message, RequestConfigMessage value) {
    }

    public AdRequestDetails getDetails() {
        return new AdRequestDetails();
    }
}
