/*
 * Holds one helper that places a scaled length inside a span.
 */
package unnamed;

public class AlignUtils {
    /** The start that centres size * scale in length, after start. */
    public static float centeredPosition(int size, float scale, float length, float divisor, float start) {
        // With divisor 2, length 100, size 40, scale 1.5 and start 10 give (100 - 60) / 2 + 10 =
        // 30.
        return (length - size * scale) / divisor + start;
    }
}
