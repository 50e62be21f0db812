// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/StoreFactory names.
package unnamed;

import android.content.Context;

/** The store of one context. */
public class StoreImpl {
    public StoreImpl(Context context) {
    }
}
