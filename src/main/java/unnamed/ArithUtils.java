/*
 * Holds a single combined arithmetic step.
 */
package unnamed;

public class ArithUtils {
    /** (a - b) * c + d. */
    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        // For example, (5 - 2) * 3 + 1 = 10.
        return (a - b) * c + d;
    }
}
