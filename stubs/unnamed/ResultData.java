// Stand-in for a library-internal type that the unused fragment unnamed/EventListener names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** One result handed to an EventListener. */
public class ResultData {
}
