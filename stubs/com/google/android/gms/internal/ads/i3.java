// Stand-in for the ads SDK (play-services-ads is not served whole): only the members unnamed/AdRequestBuilder names.
package com.google.android.gms.internal.ads;

/** Details of the request message. */
public class i3 {
}
