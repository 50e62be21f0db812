// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

/** One tool of a tool set. */
public interface ToolConfig {
}
