// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ClientInfoBuilder names.
package unnamed;

/** Marker argument of a builder constructor. */
public final class AccessMarker {
}
