// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ClientInfoBuilder names.
package unnamed;

/** Marker argument of a builder constructor. */
public final class AccessMarker {
}
