// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/AdLoadCallback names.
package com.google.android.gms.internal.ads;

/** Load callback of an ad request: w2 gets the failure, a() the loaded ad. */
public abstract class c5 {
    public abstract void w2(zzbcz error);

    public abstract void a();
}
