// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/StoreFactory names.
package unnamed;

import android.content.Context;

/** The store of one context. */
public class StoreImpl {
    public StoreImpl(Context context) {
    }
}
