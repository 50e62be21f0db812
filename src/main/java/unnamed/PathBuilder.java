/*
 * Resets a Path and lays down its first straight segment in one call.
 */
package unnamed;

import android.graphics.Path;

public class PathBuilder {
    /** Starts the path afresh with its first segment. */
    public static void start(Path path, float x1, float y1, float x2, float y2) {
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
