// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

/** One tool of a tool set. */
public interface ToolConfig {
}
