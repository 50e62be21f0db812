// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package com.google.android.gms.internal.ads;

/** Marker argument of a builder constructor. */
public class s0 {
}
