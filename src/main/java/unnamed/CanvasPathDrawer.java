/*
 * Holds one canvas translation helper.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasPathDrawer {
    /** Moves the canvas to x and to the top of a size-high frame centred in height below y. */
    public static void drawFrame(float height, float size, float divisor, float y, Canvas canvas, float x) {
        // With height 100, size 60, divisor 2 and y 10, the origin moves to (x, 30).
        canvas.translate(x, (height - size) / divisor + y);
    }
}
