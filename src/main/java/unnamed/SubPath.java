/*
 * Begins drawing a sub-path; each begin must be matched by exactly one PathPainter.paint, which
 * restores the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public class SubPath {
    /** Opens the group of the next sub-path and starts the path afresh at (x, y). */
    public static void begin(Canvas canvas, Path path, float x, float y) {
        canvas.save();
        path.reset();
        path.moveTo(x, y);
    }
}
