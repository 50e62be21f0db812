// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/NonZeroPredicate names.
package unnamed;

/** The flag value of a number: the number itself, 0 being no flag. */
public final class Flags {
    public static int flagValue(int number) {
        return number;
    }
}
