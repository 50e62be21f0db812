// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ModeFilter and unnamed/NonZeroPredicate names.
package unnamed;

/** Says which numbers an enum of a message accepts. */
public interface IntFilter {
    boolean accepts(int number);
}
