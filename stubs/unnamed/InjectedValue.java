// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ListenerSet names.
package unnamed;

/** One listener handed to a listener set. */
public final class InjectedValue<T> {
    public T value;
}
