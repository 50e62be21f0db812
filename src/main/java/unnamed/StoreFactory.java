package unnamed;

import android.content.Context;

public final class StoreFactory implements TypedSchema {
    public final SchemaBase<Context> contextProvider;

    @Override
    public final Object get() {
        // Builds a new StoreImpl on every call. The cast throws ClassCastException if the provider
        // is not a ContextSupplier.
        Context context = ((ContextSupplier) contextProvider).getContext();
        return new StoreImpl(context);
    }

    public StoreFactory(SchemaBase<Context> contextSource) {
        this.contextProvider = contextSource;
    }
}
