// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/AdLoadCallback names.
package com.google.android.gms.internal.ads;

/** Load callback of an ad request: w2 gets the failure, a() the loaded ad. */
public abstract class c5 {
    public abstract void w2(zzbcz error);

    public abstract void a();
}
