// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ToolSetFactory names.
package unnamed;

import java.util.Set;

/** The set of tools, each told through M0. */
public final class ToolSet extends com.google.android.gms.internal.ads.vf<ToolConfig> {
    public ToolSet(Set<InjectedValue<ToolConfig>> tools) {
        super(tools);
    }
}
