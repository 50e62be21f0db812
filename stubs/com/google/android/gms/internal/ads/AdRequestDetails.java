// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members unnamed/AdRequestBuilder names.
package com.google.android.gms.internal.ads;

/** Details of the request message. */
public class AdRequestDetails {
}
