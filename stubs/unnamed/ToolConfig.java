// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

/** One tool of a tool set. */
public interface ToolConfig {
}
