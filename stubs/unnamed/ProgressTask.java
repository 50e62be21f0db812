// Stand-in for a library-internal type that the unused fragment unnamed/ProgressNotifier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** A task that reports progress; its holder keeps the listener. */
public final class ProgressTask {
    public static final class ProgressTaskHolder implements ProgressHolder {
        public ProgressSource.Listener listener;
    }
}
