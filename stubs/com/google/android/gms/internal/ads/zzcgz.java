// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package com.google.android.gms.internal.ads;

/** Version info of the SDK; e is the version it names. */
public class zzcgz {
    public String e;
}
