/*
 * Divisor 2, width 1000, size 600 and x 50 put the edge at 250.
 */
package unnamed;

public class FrameMath {
    /** The left edge of a size-wide frame centred in width, right of x. */
    public static float centerOffset(float width, float size, float divisor, float x) {
        return (width - size) / divisor + x;
    }
}
