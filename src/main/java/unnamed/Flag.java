/*
 * Holds one mutable boolean, false until a caller sets it.
 */
package unnamed;

public final class Flag
{
    public boolean enabled;
}
