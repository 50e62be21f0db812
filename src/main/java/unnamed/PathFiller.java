package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public class PathFiller {
    /** Opens the group of the next sub-path and starts the path afresh at (x, y). */
    public static void fill(Canvas canvas, Path path, float x, float y) {
        canvas.save();
        path.reset();
        path.moveTo(x, y);
    }
}
