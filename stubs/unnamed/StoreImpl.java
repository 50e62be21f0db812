// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/StoreFactory names.
package unnamed;

import android.content.Context;

/** The store of one context. */
public class StoreImpl {
    public StoreImpl(Context context) {
    }
}
