// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package unnamed;

/** The config of an ad loader; settings is what signals requests take from it. */
public class AdLoaderConfig {
    public Object settings;
}
