// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/MovieBox names.
package unnamed;

/** Parses the boxes of an mp4 file. */
public interface BoxParser {
}
