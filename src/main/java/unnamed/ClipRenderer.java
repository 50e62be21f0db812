/*
 * Prepares the next coloured region of a vector drawing: the fill colour is parsed from a string
 * before the sub-path starts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ClipRenderer {
    /** Sets the fill colour, then starts the next sub-path at (x, y) in its own group. */
    public static void draw(String color, Paint fill, Canvas canvas, Path path, float x, float y) {
        // parseColor throws IllegalArgumentException on an unknown colour string, before the path
        // is touched.
        fill.setColor(Color.parseColor(color));
        SubPath.begin(canvas, path, x, y);
    }
}
