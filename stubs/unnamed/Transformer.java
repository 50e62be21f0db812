// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package unnamed;

/** Turns one value into another. */
public interface Transformer {
    Object transform(Object obj);
}
