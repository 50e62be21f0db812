/*
 * Draws one closed outline, defined in a 503 by 512 coordinate space, scaled evenly to fit the
 * given bounds and centred in them. drawShape sets the static scale, resets the shared paints,
 * moves the canvas, builds the path, scales it with the matrix, and hands it with fill and stroke
 * paints to PathPainter. The scale, matrix, paints and path are static, so every instance shares
 * them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PathShapeDrawer extends BaseDrawer {
    /**
     * Written by drawShape and read by applyPaintFlags for code 1, so it must be set before that
     * code is applied.
     */
    public static float scale;
    public static final Matrix matrix = new Matrix();
    public static final Paint fillPaint = new Paint();
    public static final Path path = new Path();
    public static final Paint strokePaint = new Paint();

    /**
     * Resets both paints to anti-aliased fill and stroke, then applies codes in order: 0 miter
     * join, 1 miter limit of 4 times scale, 2 butt cap, 3 fully transparent stroke colour; other
     * codes are ignored.
     */
    public static void applyPaintFlags(Integer... flags) {
        fillPaint.reset();
        strokePaint.reset();
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (Integer flag : flags) {
            // Comparing unboxes each Integer, so a null element throws NullPointerException.
            if (flag == 0) {
                strokePaint.setStrokeJoin(Paint.Join.MITER);
            } else if (flag == 1) {
                strokePaint.setStrokeMiter(4.0f * scale);
            } else if (flag == 2) {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (flag == 3) {
                strokePaint.setColor(Color.argb(0, 0, 0, 0));
            }
        }
    }

    @Override
    public void drawShape(Canvas canvas, float width, float height, float left, float top, boolean clear) {
        // Fit the 503x512 shape into the given bounds
        float scaleX = width / 503.0f;
        float scaleY = height / 512.0f;
        // The smaller ratio keeps the aspect ratio. For example, 1006x512 bounds give scaleX=2 and
        // scaleY=1, so scale=1.
        scale = scaleX >= scaleY ? scaleY : scaleX;


        applyPaintFlags();

        canvas.save();

        // Centres the scaled shape in the leftover space, then shifts it by 9 right and 6 up. With
        // 1006x512 bounds and scale 1, x becomes left + 251.5 + 9 = left + 260.5, and y becomes
        // top - 6.
        canvas.translate(left + ((width - (503.0f * scale)) / 2.0f) + 9, 
            top + ((height - (512.0f * scale)) / 2.0f) - 6);

        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();

        // Alpha 0 makes the stroke invisible, so only the fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);
        // A small downward shift that grows with scale, 0.13 units per unit of scale.
        canvas.translate(0.0f, scale * 0.13f);
        canvas.scale(1.0f, 1.0f);
        canvas.save();

        path.reset();

        // Coordinates are in the unscaled 503x512 space; the matrix scales them after the path is
        // built.
        path.moveTo(51.3f, 455.93f);
        path.cubicTo(51.3f, 455.93f, -31.91f, 393.42f, 14.33f, 350.49f);
        path.cubicTo(33.18f, 337.53f, 50.6f, 333.5f, 57.57f, 331.38f);
        path.cubicTo(109.17f, 307.93f, 88.85f, 243.43f, 88.56f, 202.05f);
        path.cubicTo(87.6f, 162.65f, 62.64f, 17.67f, 50.27f, 0.0f);
        path.cubicTo(50.86f, 0.0f, 503.25f, 0.0f, 503.25f, 0.0f);
        path.lineTo(503.25f, 506.0f);
        path.cubicTo(503.25f, 506.0f, 329.18f, 516.01f, 262.91f, 510.12f);
        path.cubicTo(235.23f, 502.47f, 183.83f, 498.34f, 172.79f, 457.69f);
        path.cubicTo(154.23f, 388.33f, 111.23f, 404.68f, 92.68f, 417.05f);
        path.cubicTo(69.85f, 431.19f, 51.3f, 455.93f, 51.3f, 455.93f);

        // Scales the path's own points, while the canvas translation above supplies the position.
        path.transform(matrix);
        PathPainter.paint(canvas, path, fillPaint, path, strokePaint);

        applyPaintFlags(3, 2, 0, 1);

        canvas.restore();

        applyPaintFlags();

        canvas.restore();
    }
}
