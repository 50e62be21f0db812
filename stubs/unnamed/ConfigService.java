// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ConfigFactory names.
package unnamed;

import android.content.Context;

/** The config service of one context. */
public class ConfigService {
    public ConfigService(Context context) {
    }
}
