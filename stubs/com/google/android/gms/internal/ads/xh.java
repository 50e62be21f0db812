// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ResultListener names.
package com.google.android.gms.internal.ads;

/** A loaded result of the SDK. */
public class xh {
}
