// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/SignalsAdapterFactory names.
package unnamed;

/** The config of an ad loader; settings is what signals requests take from it. */
public class AdLoaderConfig {
    public Object settings;
}
