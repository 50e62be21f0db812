/*
 * Renders one fixed outline, designed in a 512-unit square, scaled uniformly to fit the requested
 * box. drawShape computes a scale, resets the paints, draws a frame through CanvasPathDrawer, then
 * builds the path, scales it with scaleMatrix and passes fill and stroke paints to PathPainter.
 * The paints, path, matrix and scale are static, so every instance shares them and each call
 * overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a single vector shape, scaled from a 512x512 design space
 * to fit the given size.
 */ 
public class ShapeDrawer extends BaseDrawer {
    /**
     * Set by each drawShape call before configurePaints reads it for the miter limit, and holds
     * the smaller of the width and height ratios.
     */
    public static float scale;

    public static final Matrix scaleMatrix = new Matrix();

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();

    public static final Path shapePath = new Path();

    /**
     *  codes:      0   = paint - Join type miter
     *              1   = paint - Miter scale * 4
     *              2   = paint - Cap type butt
     *              3   = paint - set color ARGB
     */
    public static void configurePaints(Integer... codes) {
        // Both paints are reset first so settings from an earlier call do not carry over, and with
        // no codes they end up as plain antialiased fill and stroke.
        fillPaint.reset();
        strokePaint.reset();
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes outside 0 to 3 match no branch and are ignored, while repeated codes just apply
        // the same setting again.
        for (int type : codes) {
            if (type == 0)
                strokePaint.setStrokeJoin(Paint.Join.MITER);

            if (type == 1)
                strokePaint.setStrokeMiter(scale * 4.0f);

            if (type == 2)
                strokePaint.setStrokeCap(Paint.Cap.BUTT);

            if (type == 3)
                strokePaint.setColor(Color.argb(0,0,0,0)); //ARGB - Transparent
        }
    }
    
    @Override
    public void drawShape(
        final Canvas canvas, 
        float width, 
        float height, 
        float x, 
        float y,
        final boolean clear)
    {
        // For a 256 by 1024 box, scaleX is 0.5 and scaleY is 2, so scale is 0.5 and the 512-unit
        // design fits as 256 by 256.
        final float scaleX = width  / 512.0f;
        final float scaleY = height / 512.0f;
        scale = scaleX >= scaleY ? scaleY : scaleX;

        configurePaints();

        {
            canvas.save();

            final float tileSize = scale * 512.0f;
            CanvasPathDrawer.drawFrame(
                height,
                tileSize,
                2.0f,
                y,
                canvas,
                FrameMath.centerOffset(
                    width,
                    tileSize,
                    2.0f,
                    x
                )
            );
        }

        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);

        //Draw rendered path
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0,0,0,0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER); 
            strokePaint.setStrokeMiter(scale * 4.0f);
            // The shift is 0.13 design units, multiplied by scale to stay in proportion with the
            // shape.
            canvas.translate(scale * 0.13f, 0);
            canvas.scale(1, 1);

            {
                canvas.save();
                shapePath.reset();

                // Coordinates are in the 512-unit design space, and the transform below scales
                // them to screen size.
                shapePath.moveTo(512.33f, 448.7f);
                shapePath.cubicTo(512.33f, 448.7f, 499.13f, 456.93f, 479.36f, 469.7f);
                shapePath.cubicTo(448.92f, 486.73f, 387.33f, 516.39f, 338.16f, 512.17f);
                shapePath.cubicTo(310.11f, 483.15f, 241.38f, 395.1f, 241.38f, 395.1f);
                shapePath.lineTo(179.39f, 303.59f);
                shapePath.lineTo(104.6f, 238.64f);
                shapePath.lineTo(0.3f, 176.65f);
                shapePath.cubicTo(0.3f, 176.65f, -2.33f, 149.75f, 8f, 112.36f);
                shapePath.cubicTo(18.54f, 71.88f, 39.38f, 29.88f, 64.44f, 1.15f);
                shapePath.lineTo(511.51f, 0);
                shapePath.lineTo(512.33f, 448.7f);

                shapePath.transform(scaleMatrix);
                PathPainter.paint(
                    canvas, 
                    shapePath, 
                    fillPaint, 
                    shapePath, 
                    strokePaint);

                configurePaints(3, 2, 0, 1);
                canvas.restore();
            }

            configurePaints();
            canvas.restore();
        }
    }
}
