// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package unnamed;

/** Turns one value into another. */
public interface Transformer {
    Object transform(Object obj);
}
