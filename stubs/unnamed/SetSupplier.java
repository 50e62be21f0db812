// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

import java.util.Set;

/** Provides the tools of a tool set. */
public interface SetSupplier extends SchemaBase<Set<InjectedValue<ToolConfig>>> {
}
