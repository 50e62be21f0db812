// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ClientInfoBuilder names.
package unnamed;

/** Marker argument of a builder constructor. */
public final class AccessMarker {
}
