// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragments unnamed/ConfigFactory and unnamed/StoreFactory name.
package unnamed;

import android.content.Context;

/** Provides the context. */
public interface ContextSupplier extends SchemaBase<Context> {
    Context getContext();
}
