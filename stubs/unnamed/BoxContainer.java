// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/MovieBox names.
package unnamed;

/** An mp4 box that holds other boxes. */
public interface BoxContainer {
}
