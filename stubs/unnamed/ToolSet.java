// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

import java.util.Set;

/** The set of tools, each told through forEachListener. */
public final class ToolSet extends com.google.android.gms.internal.ads.ListenerSetBase<ToolConfig> {
    public ToolSet(Set<InjectedValue<ToolConfig>> tools) {
        super(tools);
    }
}
