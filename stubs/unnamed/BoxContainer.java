// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MovieBox names.
package unnamed;

/** An mp4 box that holds other boxes. */
public interface BoxContainer {
}
