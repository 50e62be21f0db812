/*
 * Pairs with an earlier canvas.save(); calling restore on a canvas with no save left throws
 * IllegalStateException.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class GroupCloser {
    /** Sets the fill colour and closes the current group. */
    public static void close(String color, Paint fill, Canvas canvas) {
        fill.setColor(Color.parseColor(color));
        canvas.restore();
    }
}
