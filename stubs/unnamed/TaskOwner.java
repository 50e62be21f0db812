// Stand-in for a library-internal type that the unused fragment unnamed/ProgressNotifier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Owns the tasks that report progress. */
public interface TaskOwner {
}
