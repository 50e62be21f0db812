/*
 * Draws a fixed icon from four contour groups built here, whose coordinates span about 0 to 32,
 * fitted to the smaller of width and height relative to a 512 base. drawShape sets scale, resets
 * the paints, positions the frame through FrameMath.centerOffset and CanvasPathDrawer.drawFrame,
 * and lets MatrixTransformer.apply fill scaleMatrix. It then builds each path, transforms it by
 * scaleMatrix and draws it. drawBorder reruns drawShape with highlighted set so only outlines are
 * stroked. The paints, path, matrix and scale are static and rewritten by every call, so all
 * instances share them and one draw has to finish before another starts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StrokedPathIconPainterAlt extends BaseDrawer {
    /**
     * Filled by MatrixTransformer.apply from scale and 16 after each reset, then used to map every
     * contour's points onto the canvas.
     */
    public static final Matrix scaleMatrix = new Matrix();
    /**
     * Paints contour interiors; code 0 makes it opaque black, and every configurePaints reset
     * removes a mask xfermode.
     */
    public static final Paint fillPaint = new Paint();
    /**
     * Holds one contour group at a time; it is reset or extended by the helpers before each draw
     * and transformed once per group.
     */
    public static final Path iconPath = new Path();
    /**
     * Transparent outline in normal draws, switched to borderColor and borderWidth only while
     * highlighted is set.
     */
    public static final Paint strokePaint = new Paint();
    /**
     * This is the fit factor from the latest drawShape call. configurePaints reads it for the miter
     * limit, so it must be set before any configurePaints call.
     */
    public static float scale;

    /**
     * Each call starts from reset paints with anti-aliasing and fill or stroke style, then applies
     * codes in order: 0 black fill, 1 miter join, 2 miter limit four times scale, 3 butt cap, 4
     * transparent stroke. Unknown codes are skipped. Settings without a code, like stroke width
     * and xfermode, never survive a call.
     */
    public static void configurePaints(Integer... configurations) {
        fillPaint.reset(); strokePaint.reset();

        // baseline configurations
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int config : configurations) {
            if (config == 0) {
                fillPaint.setColor(Color.parseColor("#000000"));
            } else if (config == 1) {
                strokePaint.setStrokeJoin(Paint.Join.MITER);
            } else if (config == 2) {
                // With scale 300 / 512, about 0.586, the limit is about 2.34.
                strokePaint.setStrokeMiter(4f * scale);
            } else if (config == 3) {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (config == 4) {
                strokePaint.setColor(Color.argb(0, 0, 0, 0));
            }
        }
    }

    @Override
    public void drawShape(final Canvas canvas, final float width, final float height, final float x, final float y, boolean isMask) {
        // Takes the smaller of the width and height ratios so the artwork fits both sides. For
        // example, 300 by 600 gives 300 / 512, about 0.586.
        // Must come before configurePaints below, which reads scale.
        scale = ((width / 512f) >= height / 512f) ? height / 512f : width / 512f;
        configurePaints();
        // Equals the shorter side: 300 by 600 gives 300.
        final float baseSize = scale * 512f;
        final float centering = 2f;
        canvas.save();
        CanvasPathDrawer.drawFrame(
            height,
            baseSize,
            centering,
            y,
            canvas,
            FrameMath.centerOffset(width, baseSize, centering, x)
        );

        scaleMatrix.reset();
        // Receives the reset matrix and the canvas, so whatever it sets on either is in place
        // before any path below is transformed.
        MatrixTransformer.apply(scale, 16.0f, scaleMatrix, canvas);
        {
            // Stroke settings match codes 4, 3, 1 and 2, applied directly; unlike the other
            // painter, no canvas.save or 8 percent canvas scale precedes them.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f * scale);
            {
                canvas.save();
                canvas.save();

                {
                    canvas.save();
                    fillPaint.setColor(Color.parseColor("#000000"));
                    // Clears the static path before the first group; the points after it lie
                    // between about 0 and 32 on each axis, not in 512-unit space.
                    iconPath.reset();
                    iconPath.moveTo(15.15f, 14.71f);
                    iconPath.cubicTo(15.15f, 14.71f, 15.31f, 15.03f, 15.45f, 15.06f);
                    iconPath.cubicTo(16.5f, 15.31f, 21.19f, 16.38f, 22.54f, 15.53f);
                    iconPath.cubicTo(23.26f, 15.06f, 20.62f, 12.8f, 20.62f, 12.8f);
                    iconPath.cubicTo(20.62f, 12.8f, 23.74f, 14.24f, 24.27f, 13.71f);
                    iconPath.cubicTo(26.19f, 10.61f, 21.23f, 5.5f, 19.96f, 4.3f);
                    iconPath.cubicTo(19.65f, 3.94f, 19.41f, 4.21f, 19.41f, 4.21f);
                    iconPath.lineTo(13.52f, 8.29f);
                    iconPath.lineTo(15.15f, 14.71f);
                    // Second contour in this path: a near-circle of radius about 0.93 around 20.6,
                    // 9.85, drawn in the same fill and stroke calls.
                    iconPath.moveTo(20.6f, 8.92f);
                    iconPath.cubicTo(21.11f, 8.92f, 21.53f, 9.34f, 21.53f, 9.85f);
                    iconPath.cubicTo(21.53f, 10.37f, 21.11f, 10.79f, 20.6f, 10.79f);
                    iconPath.cubicTo(20.08f, 10.79f, 19.66f, 10.37f, 19.66f, 9.85f);
                    iconPath.cubicTo(19.66f, 9.34f, 20.08f, 8.92f, 20.6f, 8.92f);
                    // Transform once after the last segment; segments added later would stay
                    // unscaled.
                    iconPath.transform(scaleMatrix);

                    // The xfermode stays set until the next configurePaints call resets the
                    // paints, so it covers both drawPath calls of this group.
                    if (isMask) {
                        fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);
                    }

                    // A highlight draws only the outline, in borderColor and
                    // borderWidth. Otherwise the fill is drawn, then the transparent
                    // stroke.
                    if (highlighted) {
                        strokePaint.setColor(borderColor);
                        strokePaint.setStrokeWidth(borderWidth);
                        canvas.drawPath(iconPath, strokePaint);
                    }
                    else {
                        canvas.drawPath(iconPath, fillPaint);
                        canvas.drawPath(iconPath, strokePaint);
                    }
                    canvas.restore();
                }

                // Clears the first group's xfermode and border width; code 0 is omitted, so no
                // fill color is set before ClipRenderer.draw.
                configurePaints(4, 3, 1, 2);

                // The contour ends at 13.64, 14.44, the point passed here, so it closes on its
                // start.
                ClipRenderer.draw("#000000", fillPaint, canvas, iconPath, 13.64f, 14.44f);
                iconPath.cubicTo(14.29f, 14.48f, 14.1f, 13.76f, 14.1f, 13.76f);
                iconPath.lineTo(12.61f, 7.86f);
                iconPath.lineTo(18.92f, 3.74f);
                iconPath.cubicTo(18.92f, 3.74f, 19.34f, 3.46f, 18.94f, 3.21f);
                iconPath.cubicTo(17.94f, 2.35f, 15.0f, -0.08f, 14.01f, 0.0f);
                iconPath.cubicTo(12.81f, 0.1f, 13.1f, 3.26f, 12.23f, 3.07f);
                iconPath.cubicTo(3.22f, 3.5f, 0.02f, 19.05f, 0.44f, 19.56f);
                iconPath.cubicTo(0.86f, 20.07f, 1.2f, 20.43f, 1.97f, 19.85f);
                iconPath.cubicTo(2.76f, 21.56f, 0.94f, 25.43f, 0.33f, 27.02f);
                iconPath.cubicTo(0.17f, 27.49f, 0.57f, 27.37f, 0.85f, 27.13f);
                iconPath.cubicTo(2.24f, 25.74f, 3.23f, 25.25f, 3.79f, 25.3f);
                iconPath.cubicTo(4.34f, 25.36f, 5.63f, 25.84f, 6.38f, 26.26f);
                iconPath.cubicTo(6.74f, 26.52f, 7.15f, 26.45f, 6.77f, 25.91f);
                iconPath.cubicTo(0.95f, 13.65f, 10.9f, 14.16f, 13.64f, 14.44f);
                // Transformed by the same matrix, so all groups share one scale and placement.
                iconPath.transform(scaleMatrix);
                // Reapplied because the reset above cleared the xfermode.
                if (isMask) {
                    fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);
                }
                if (highlighted) {
                    strokePaint.setColor(borderColor);
                    strokePaint.setStrokeWidth(borderWidth);
                    canvas.drawPath(iconPath, strokePaint);
                }
                else {
                    canvas.drawPath(iconPath, fillPaint);
                    canvas.drawPath(iconPath, strokePaint);
                }
                canvas.restore();
                // Adds code 0, so the next group gets black fill as well as the stroke settings.
                configurePaints(4, 3, 1, 2, 0);

                // This group is the first one turned half a turn about 16, 16: each point x, y
                // appears as 32 minus x, 32 minus y, so 15.15, 14.71 becomes 16.85, 17.28 within
                // 0.01. An edit to one shape needs the matching edit in the other.
                SubPath.begin(canvas, iconPath, 16.85f, 17.28f);
                iconPath.cubicTo(16.85f, 17.28f, 16.69f, 16.97f, 16.55f, 16.93f);
                iconPath.cubicTo(15.5f, 16.68f, 10.81f, 15.62f, 9.46f, 16.46f);
                iconPath.cubicTo(8.74f, 16.94f, 11.38f, 19.19f, 11.38f, 19.19f);
                iconPath.cubicTo(11.38f, 19.19f, 8.26f, 17.76f, 7.74f, 18.28f);
                iconPath.cubicTo(5.81f, 21.39f, 10.78f, 26.49f, 12.04f, 27.7f);
                iconPath.cubicTo(12.36f, 28.05f, 12.59f, 27.79f, 12.59f, 27.79f);
                iconPath.lineTo(18.48f, 23.7f);
                iconPath.lineTo(16.85f, 17.28f);
                // Its inner near-circle centers at 11.4, 22.14, which is 32 minus 20.6 and 32
                // minus 9.85 within 0.01.
                iconPath.moveTo(11.4f, 23.08f);
                iconPath.cubicTo(10.89f, 23.08f, 10.47f, 22.66f, 10.47f, 22.14f);
                iconPath.cubicTo(10.47f, 21.63f, 10.89f, 21.21f, 11.4f, 21.21f);
                iconPath.cubicTo(11.92f, 21.21f, 12.34f, 21.63f, 12.34f, 22.14f);
                iconPath.cubicTo(12.34f, 22.66f, 11.92f, 23.08f, 11.4f, 23.08f);
                iconPath.transform(scaleMatrix);
                if (isMask) {
                    fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);
                }
                if (highlighted) {
                    strokePaint.setColor(borderColor);
                    strokePaint.setStrokeWidth(borderWidth);
                    canvas.drawPath(iconPath, strokePaint);
                }
                else {
                    canvas.drawPath(iconPath, fillPaint);
                    canvas.drawPath(iconPath, strokePaint);
                }
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);

                // This contour is the ClipRenderer group turned half a turn about 16, 16; for
                // example its point 18.36, 17.56 matches 32 minus 13.64, 32 minus 14.44.
                SubPath.begin(canvas, iconPath, 31.15f, 4.87f);
                iconPath.cubicTo(29.76f, 6.26f, 28.77f, 6.75f, 28.21f, 6.7f);
                iconPath.cubicTo(27.65f, 6.64f, 26.37f, 6.15f, 25.62f, 5.74f);
                iconPath.cubicTo(25.26f, 5.47f, 24.85f, 5.55f, 25.23f, 6.09f);
                iconPath.cubicTo(31.05f, 18.35f, 21.1f, 17.84f, 18.36f, 17.56f);
                iconPath.cubicTo(17.71f, 17.52f, 17.9f, 18.24f, 17.9f, 18.24f);
                iconPath.lineTo(19.38f, 24.14f);
                iconPath.lineTo(13.08f, 28.26f);
                iconPath.cubicTo(13.08f, 28.26f, 12.66f, 28.54f, 13.06f, 28.79f);
                iconPath.cubicTo(14.06f, 29.64f, 17.0f, 32.08f, 17.99f, 32.0f);
                iconPath.cubicTo(19.19f, 31.9f, 18.9f, 28.73f, 19.77f, 28.93f);
                iconPath.cubicTo(28.78f, 28.5f, 31.98f, 12.95f, 31.56f, 12.44f);
                iconPath.cubicTo(31.14f, 11.93f, 30.8f, 11.57f, 30.02f, 12.15f);
                iconPath.cubicTo(29.24f, 10.44f, 31.06f, 6.57f, 31.67f, 4.98f);
                iconPath.cubicTo(31.83f, 4.5f, 31.43f, 4.63f, 31.15f, 4.87f);
                iconPath.transform(scaleMatrix);
                if (isMask) {
                    fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);
                }
                if (highlighted) {
                    strokePaint.setColor(borderColor);
                    strokePaint.setStrokeWidth(borderWidth);
                    canvas.drawPath(iconPath, strokePaint);
                }
                else {
                    canvas.drawPath(iconPath, fillPaint);
                    canvas.drawPath(iconPath, strokePaint);
                }
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);

                canvas.restore();
                // Each helper call below gets fillPaint right after a reset with codes 4, 3, 1 and
                // 2, so no fill color, xfermode or border width reaches it.
                configurePaints(4, 3, 1, 2);
                GroupCloser.close("#000000", fillPaint, canvas);
                configurePaints(4, 3, 1, 2);
                FillRenderer.draw("#000000", fillPaint, canvas);
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
                canvas.save();
                canvas.restore();
                configurePaints(4, 3, 1, 2, 0);
            }
            canvas.restore();
            // With no codes only anti-aliasing and styles remain, so none of this draw's stroke or
            // mask settings carry into the next use of the static paints.
            configurePaints();
        }
        canvas.restore();
    }

    /**
     * Reuses drawShape with highlighted set, so each of the four groups is stroked in borderColor
     * and borderWidth instead of filled.
     */
    @Override
    public void drawBorder(Canvas canvas, float width, float height, float x, float y, boolean isMask) {
        // highlighted is cleared only when drawShape returns normally.
        highlighted = true;
        drawShape(canvas, width, height, x, y, isMask);
        highlighted = false;
    }
}
