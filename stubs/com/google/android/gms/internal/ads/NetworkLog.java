// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/JsonBodyRequest names.
package com.google.android.gms.internal.ads;

/** The network log; sharedState is the state its writers share. */
public class NetworkLog {
    public static final Object sharedState = new Object();
}
