/*
 * Holds two static RectF objects shared by all code that refers to them.
 */
package unnamed;

import android.graphics.RectF;

public class SharedRects {

    public static final RectF leftBounds = new RectF(), rightBounds = new RectF();
}
