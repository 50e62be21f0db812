/*
 * Factory whose get wraps the set produced by its provider in a new ToolSet.
 */
package unnamed;

import java.util.Set;

public final class ToolSetFactory implements TypedSchema {
    public final SchemaBase<Set<InjectedValue<ToolConfig>>> provider;

    public ToolSetFactory(SchemaBase<Set<InjectedValue<ToolConfig>>> injectionSchema) {
        this.provider = injectionSchema;
    }

    @Override
    public final Object get() {
        // The provider must be a SetSupplier for this cast to succeed, and each call builds a new
        // ToolSet.
        return new ToolSet(((SetSupplier) this.provider).get());
    }
}
