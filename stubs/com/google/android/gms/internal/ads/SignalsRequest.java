// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package com.google.android.gms.internal.ads;

/** An ad request that signals are gathered for: its parameters and its description. */
public class SignalsRequest {
    public Object params;
    public Object description;
}
