/*
 * With scale 1 and offset 0 it is plain subtraction, value minus base.
 */
package unnamed;

public class MathUtil {
    /**
     * Distance of value from base, scaled, plus offset: (1.0, 2.0, 10, 50) gives 60.
     */
    public static float scaleAndOffset(float base, float value, float scale, float offset) {
        return (value - base) * scale + offset;
    }
}
