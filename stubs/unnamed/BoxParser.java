// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/MovieBox names.
package unnamed;

/** Parses the boxes of an mp4 file. */
public interface BoxParser {
}
