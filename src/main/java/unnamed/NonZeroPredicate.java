/*
 * Shared filter that accepts an int only when Flags.flagValue of it is nonzero.
 */
package unnamed;

public final class NonZeroPredicate implements IntFilter {
    public static final IntFilter INSTANCE = new NonZeroPredicate();

    @Override
    public final boolean accepts(int i) {
        return Flags.flagValue(i) != 0;
    }
}
