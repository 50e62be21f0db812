/*
 * Declares a generic interface that adds nothing to SchemaBase for type T.
 */
package unnamed;

public interface TypedSchema<T> extends SchemaBase<T> {}
