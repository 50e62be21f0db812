/*
 * Provider that, on each get(), reads a Context from the given schema, cast to ContextSupplier,
 * and wraps it in a new ConfigService.
 */
package unnamed;

import android.content.Context;

public final class ConfigFactory implements TypedSchema {
    public final SchemaBase<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        return new ConfigService(context);
    }

    public ConfigFactory(SchemaBase<Context> contextSupplier) {
        this.contextProvider = contextSupplier;
    }
}
