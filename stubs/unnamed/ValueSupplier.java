// Stand-in for a library-internal type that the unused fragment unnamed/HolderValueSupplier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
