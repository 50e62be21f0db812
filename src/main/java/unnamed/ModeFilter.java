/*
 * Shared stateless filter that accepts only the ints 0, 1 and 2.
 */
package unnamed;

public final class ModeFilter implements IntFilter
{
	public final static IntFilter INSTANCE = new ModeFilter();

	@Override
	public final boolean accepts(final int t)
	{
		return (t == 0 || t == 1 || t == 2);
	}
}
