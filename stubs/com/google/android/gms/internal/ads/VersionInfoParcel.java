// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package com.google.android.gms.internal.ads;

/** Version info of the SDK: the version it names. */
public class VersionInfoParcel {
    public String version;
}
