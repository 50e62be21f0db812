// Stand-in for a library-internal type that the unused fragment unnamed/DispatcherHolder names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Runs its calls on at most maxThreads threads. */
public final class Dispatcher {
    public Dispatcher(int maxThreads) {
    }
}
