// Stand-in for a library-internal type that the unused fragment unnamed/HolderValueSupplier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Holds one value that may change. */
public final class ValueHolder {
    public Object value;
}
