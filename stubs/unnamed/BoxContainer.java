// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MovieBox names.
package unnamed;

/** An mp4 box that holds other boxes. */
public interface BoxContainer {
}
