/*
 * Last step in drawing one shape; it reads the highlight state and the border style from
 * BaseDrawer's static fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class PathPainter {
    /** Draws the path (only its outline in the border style while highlighted) and closes its group. */
    public static void paint(Canvas canvas, Path fillPath, Paint fill, Path strokePath, Paint stroke) {
        if (BaseDrawer.highlighted) {
            stroke.setColor(BaseDrawer.borderColor);
            stroke.setStrokeWidth(BaseDrawer.borderWidth);
        } else {
            canvas.drawPath(fillPath, fill);
        }
        canvas.drawPath(strokePath, stroke);
        // Matches the canvas.save that opened this shape's group, as SubPath.begin does, so each
        // paint call must follow exactly one such save.
        canvas.restore();
    }
}
