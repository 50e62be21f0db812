// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members unnamed/AdRequestBuilder and the
// unused fragment unnamed/RequestConfigBuilder name.
package com.google.android.gms.internal.ads;

/** Config message of the request; nothing reads what is set on it. */
public class RequestConfigMessage {
    public static RequestConfigMessage newInstance() {
        return new RequestConfigMessage();
    }

    public static void setItem(RequestConfigMessage message, ConfigItemMessage value) {
    }
}
