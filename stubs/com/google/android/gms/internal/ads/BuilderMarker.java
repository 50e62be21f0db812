// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members unnamed/AdRequestBuilder and the
// unused fragments unnamed/ProtoMessageBuilder and RequestConfigBuilder name.
package com.google.android.gms.internal.ads;

/** Marker argument of a builder constructor. */
public class BuilderMarker {
}
