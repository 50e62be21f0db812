/*
 * Color.parseColor throws IllegalArgumentException for a string it cannot read, and it does so
 * before the canvas is touched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class FillRenderer {
    /** Sets the fill colour for an empty group. */
    public static void draw(String color, Paint fill, Canvas canvas) {
        fill.setColor(Color.parseColor(color));
        canvas.save();
        canvas.restore();
    }
}
