// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/TypedSchema and its factories names.
package unnamed;

/** Provides a value of T. */
public interface SchemaBase<T> {
    T get();
}
