// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

import java.util.Set;

/** Provides the tools of a tool set. */
public final class SetSupplier implements SchemaBase<Set<InjectedValue<ToolConfig>>> {
    public final Set<InjectedValue<ToolConfig>> tools;

    public SetSupplier(Set<InjectedValue<ToolConfig>> tools) {
        this.tools = tools;
    }

    @Override
    public Set<InjectedValue<ToolConfig>> get() {
        return tools;
    }
}
