// Stand-in for a library-internal type that the unused fragment unnamed/PlaceholderTask names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** What a task is run for. */
public class Target {
}
