// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members unnamed/AdRequestBuilder names.
package com.google.android.gms.internal.ads;

/** Details of the request message. */
public class AdRequestDetails {
}
