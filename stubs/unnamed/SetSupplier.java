// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

import java.util.Set;

/** Provides the tools of a tool set. */
public interface SetSupplier extends SchemaBase<Set<InjectedValue<ToolConfig>>> {
}
