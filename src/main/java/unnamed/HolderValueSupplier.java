/*
 * Returns the holder's value field, read afresh on each get call.
 */
package unnamed;

public final class HolderValueSupplier implements ValueSupplier {
    public final ValueHolder holder;

    @Override
    public final Object get() {
        return holder.value;
    }

    public HolderValueSupplier(ValueHolder holder) {
        this.holder = holder;
    }
}
