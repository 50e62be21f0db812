// Stand-in for a library-internal type that the unused fragment unnamed/ProgressNotifier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Reports progress to its listener. */
public interface ProgressSource {
    interface Listener {
        void onProgress(int position);
    }
}
