// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ConfigFactory and unnamed/StoreFactory names.
package unnamed;

import android.content.Context;

/** Provides the context. */
public final class ContextSupplier implements SchemaBase<Context> {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
