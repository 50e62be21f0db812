// Stand-in for the ads SDK (play-services-ads is not served whole): only the members unnamed/AdRequestBuilder and the
// unused fragments unnamed/ProtoMessageBuilder and ProtoMessageBuilder2 name.
package com.google.android.gms.internal.ads;

/** Marker argument of a builder constructor. */
public class s0 {
}
