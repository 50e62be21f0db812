// Stand-in for a library-internal type that the unused fragment unnamed/Fetcher names (its library is not identified;
// no served jar has it): only the members the fragment uses.
package unnamed;

/** What a Fetcher loads. */
public class FetchResult {
}
