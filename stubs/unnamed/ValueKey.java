// Stand-in for a library-internal type that the unused fragment unnamed/StringValue names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** A value used as a key: equal values are the same key. */
public interface ValueKey {
}
