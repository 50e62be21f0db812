/*
 * Base for the shape masks of collage cells. Each subclass implements drawShape, and drawBorder
 * reuses that same geometry with the static highlighted flag raised, so the outline is stroked
 * instead of filled. drawers is the fixed table that cells index by shape number. borderColor,
 * borderWidth and highlighted are static, so every drawer shares them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * A collage cell shape drawn from vector artwork. drawShape fills the shape scaled to fit width x
 * height at (x, y); with clear set it paints with {@link #xfermode}, cutting the shape out of what
 * is drawn. drawBorder strokes the outline in borderColor at borderWidth.
 */
public abstract class BaseDrawer {
    public static int borderColor = Color.WHITE;
    public static float borderWidth = 0.0F;
    /** Set while drawBorder runs: the drawers then stroke the outline instead of filling. */
    public static boolean highlighted = false;
    /**
     * The array index is the shape number that CellShape stores, so inserting an entry shifts
     * every shape after it.
     */
    public static BaseDrawer[] drawers = {new HexagonShape(), new StarBadgeShape(), new LogoDrawer(),
            new PathShapeDrawer(), new ShapeDrawer(), new StrokeIconDrawable(), new StrokedPathIconPainter(),
            new StrokedPathIconPainterAlt()};

    /**
     * CLEAR erases the destination pixels the shape covers.
     */
    public Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public abstract void drawShape(Canvas canvas, float width, float height, float x, float y, boolean clear);

    public void drawBorder(Canvas canvas, float width, float height, float x, float y, boolean clear) {
        // Raised only around this one call, so the next plain drawShape fills again.
        highlighted = true;
        drawShape(canvas, width, height, x, y, clear);
        highlighted = false;
    }
}
