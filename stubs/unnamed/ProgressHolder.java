// Stand-in for a library-internal type that the unused fragment unnamed/ProgressNotifier names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** Something whose progress is reported. */
public interface ProgressHolder {
}
