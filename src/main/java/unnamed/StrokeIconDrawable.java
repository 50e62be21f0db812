/*
 * Draws an icon made of five closed outlines, designed in a 390-unit square and scaled uniformly
 * to fit the given width and height. drawShape first computes the scale and passes the scaled size
 * and offsets to CanvasPathDrawer.drawFrame. It then builds each outline in the one shared static
 * path, scales it with scaleMatrix and draws it with the shared fill and stroke paints. Between
 * outlines, applyPaintFlags resets both paints. drawBorder sets highlighted around a drawShape
 * call, so every outline is drawn as a border stroke only.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StrokeIconDrawable extends BaseDrawer {

    /**
     * Shared by every instance and every call; drawShape resets it and sets a uniform scale before
     * any outline is transformed.
     */
    public static final Matrix scaleMatrix = new Matrix();

    /**
     * Both paints are static and reused by every draw, so each applyPaintFlags call starts them
     * again from a reset.
     */
    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    /**
     * One path is reused for every outline, so each outline must reset or restart it before new
     * segments are added.
     */
    public static final Path path = new Path();

    /**
     * Written by drawShape before any paint setup and read by applyPaintFlags for the miter limit,
     * so it must be set before flag 1 is used.
     */
    public static float scale;

    // Flag codes: 0 = miter join, 1 = miter limit, 2 = butt cap, 3 = transparent stroke
    public static void applyPaintFlags(Integer... flags) {
        // The reset clears everything earlier draws set, including border color, stroke width and
        // xfermode. Flags then apply in argument order, and codes other than 0 to 3 are ignored. A
        // call with no flags leaves only antialiasing and the two styles set.
        fillPaint.reset();
        strokePaint.reset();

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int flag : flags) {
            if (flag == 0) strokePaint.setStrokeJoin(Paint.Join.MITER);
            else if (flag == 1) strokePaint.setStrokeMiter(4 * scale);
            else if (flag == 2) strokePaint.setStrokeCap(Paint.Cap.BUTT);
            else if (flag == 3) strokePaint.setColor(Color.argb(0, 0, 0, 0));
        }
    }

    /**
     * Builds all five outlines in design units and transforms each by scaleMatrix. Each is drawn
     * either filled and stroked or, when highlighted, as a border stroke only, and clear puts the
     * inherited xfermode on both paints for each outline.
     */
    @Override
    public void drawShape(Canvas canvas, float width, float height, float xOffset, float yOffset,
                         boolean clear) {

        float originalIconSize = 390f;
        float scaleX = width / originalIconSize;
        float scaleY = height / originalIconSize;
        // Taking the smaller ratio keeps the whole icon inside both bounds: for width 195 and
        // height 390, scaleX is 0.5 and scaleY is 1, so scale is 0.5.
        scale = scaleX >= scaleY ? scaleY : scaleX;

        // Runs after scale is set, though with no flags the miter limit is not touched yet.
        applyPaintFlags();

        canvas.save();

        // Equals the smaller of width and height, 195 in the example above; drawFrame receives it
        // along with a horizontal offset from FrameMath.centerOffset.
        float scaledSize = originalIconSize * scale;
        CanvasPathDrawer.drawFrame(height, scaledSize, 2f, yOffset, canvas,
                FrameMath.centerOffset(width, scaledSize, 2f, xOffset));
        // Reset first so no earlier transform stays in the matrix; each point then maps by plain
        // multiplication, so 132.64 at scale 0.5 becomes 66.32.
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        {
            canvas.save();
            {
                // Gives the first outline the same stroke setup that applyPaintFlags(3, 2, 0, 1)
                // gives every later one: transparent color, butt cap, miter join and a miter limit
                // of 4 times scale.
                strokePaint.setColor(Color.argb(0, 0, 0, 0));
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
                strokePaint.setStrokeJoin(Paint.Join.MITER);
                strokePaint.setStrokeMiter(4 * scale);
                // Scaling is done on the path through scaleMatrix, not on the canvas, so stroke
                // widths such as borderWidth stay in pixels whatever the scale.
                canvas.scale(1f, 1f);
                canvas.save();
                {
                    canvas.save();
                    {
                        canvas.save();
                        {
                            // The shared path still holds the previous call's last outline, so it
                            // must be cleared before this one is built.
                            path.reset();

                            // Upper-left oval, centered near (132.64, 102.03) and spanning x 76.14
                            // to 189.15.
                            path.moveTo(132.64f, 177.86f);
                            path.cubicTo(163.8f, 177.86f, 189.15f, 143.84f, 189.15f, 102.03f);
                            path.cubicTo(189.15f, 60.21f, 163.8f, 26.18f, 132.64f, 26.18f);
                            path.cubicTo(101.49f, 26.18f, 76.14f, 60.21f, 76.14f, 102.03f);
                            path.cubicTo(76.14f, 143.84f, 101.49f, 177.86f, 132.64f, 177.86f);
                            path.transform(scaleMatrix);

                            // A paint reset clears any xfermode, so it is applied again for every
                            // outline rather than once per call.
                            if (clear) {
                                fillPaint.setXfermode(xfermode);
                                strokePaint.setXfermode(xfermode);
                            }

                            // When highlighted, only the outline is drawn, in borderColor at
                            // borderWidth, and the fill is skipped.
                            if (highlighted) {
                                // Overrides the transparent stroke color; the next applyPaintFlags
                                // reset removes it again, so each outline sets it afresh.
                                strokePaint.setColor(borderColor);
                                strokePaint.setStrokeWidth(borderWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                // Fill first, then the stroke, which at this point is fully
                                // transparent.
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        // Nine restores in this method follow five direct saves, so Canvas.restore
                        // stays within its saved states only if each of the four SubPath.begin
                        // calls, which receive the canvas, makes one save.
                        canvas.restore();
                        // Resets both paints between outlines, dropping the previous outline's
                        // border color, stroke width and xfermode and restoring the transparent
                        // stroke setup.
                        applyPaintFlags(3, 2, 0, 1);
                        {
                            // Lower and largest shape, with points from y 187.54 down to 363.94
                            // and x from about 65 to 326.57.
                            SubPath.begin(canvas, path, 300.25f, 251.63f);
                            path.cubicTo(299.09f, 250.05f, 297.98f, 248.56f, 297.38f, 247.28f);
                            path.cubicTo(284.75f, 220.23f, 250.11f, 188.35f, 194.0f, 187.56f);
                            path.lineTo(191.84f, 187.54f);
                            path.cubicTo(136.59f, 187.54f, 102.21f, 217.74f, 88.46f, 246.01f);
                            path.cubicTo(87.99f, 246.98f, 86.94f, 248.23f, 85.83f, 249.56f);
                            path.cubicTo(84.52f, 251.12f, 83.23f, 252.71f, 82.12f, 254.44f);
                            path.cubicTo(70.5f, 272.51f, 64.58f, 292.86f, 65.45f, 311.74f);
                            path.cubicTo(66.37f, 331.77f, 74.76f, 347.87f, 89.03f, 357.05f);
                            path.cubicTo(94.8f, 360.75f, 101.02f, 362.62f, 107.55f, 362.62f);
                            path.cubicTo(121.02f, 362.62f, 133.35f, 355.04f, 147.63f, 346.25f);
                            path.cubicTo(156.72f, 340.65f, 166.1f, 334.88f, 176.52f, 330.56f);
                            path.cubicTo(177.69f, 330.17f, 182.47f, 329.58f, 190.3f, 329.58f);
                            path.cubicTo(199.61f, 329.58f, 206.29f, 330.41f, 207.72f, 330.9f);
                            path.cubicTo(217.89f, 335.39f, 226.83f, 341.29f, 235.47f, 346.97f);
                            path.cubicTo(248.71f, 355.7f, 261.22f, 363.94f, 274.79f, 363.94f);
                            path.cubicTo(280.62f, 363.94f, 286.26f, 362.4f, 291.59f, 359.38f);
                            path.cubicTo(320.97f, 342.69f, 326.57f, 296.89f, 304.07f, 257.29f);
                            path.cubicTo(302.94f, 255.3f, 301.6f, 253.45f, 300.25f, 251.63f);
                            path.transform(scaleMatrix);

                            if (clear) {
                                fillPaint.setXfermode(xfermode);
                                strokePaint.setXfermode(xfermode);
                            }

                            if (highlighted) {
                                strokePaint.setColor(borderColor);
                                strokePaint.setStrokeWidth(borderWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();
                        applyPaintFlags(3, 2, 0, 1);
                        {
                            // Upper-right oval, centered near (252.8, 102.03), which is the first
                            // oval's shape shifted right by about 120.16.
                            SubPath.begin(canvas, path, 252.8f, 177.86f);
                            path.cubicTo(283.94f, 177.86f, 309.3f, 143.84f, 309.3f, 102.03f);
                            path.cubicTo(309.3f, 60.21f, 283.94f, 26.18f, 252.8f, 26.18f);
                            path.cubicTo(221.63f, 26.18f, 196.29f, 60.21f, 196.29f, 102.03f);
                            path.cubicTo(196.28f, 143.84f, 221.63f, 177.86f, 252.8f, 177.86f);
                            path.transform(scaleMatrix);

                            if (clear) {
                                fillPaint.setXfermode(xfermode);
                                strokePaint.setXfermode(xfermode);
                            }

                            if (highlighted) {
                                strokePaint.setColor(borderColor);
                                strokePaint.setStrokeWidth(borderWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();
                        applyPaintFlags(3, 2, 0, 1);
                        {
                            // Right oval, centered near (345.6, 197.88); its right edge at x
                            // 390.13 is the widest point of the icon.
                            SubPath.begin(canvas, path, 345.6f, 138.92f);
                            path.cubicTo(320.62f, 138.92f, 301.07f, 164.82f, 301.07f, 197.88f);
                            path.cubicTo(301.07f, 230.94f, 320.63f, 256.84f, 345.6f, 256.84f);
                            path.cubicTo(370.56f, 256.84f, 390.13f, 230.94f, 390.13f, 197.88f);
                            path.cubicTo(390.13f, 164.82f, 370.57f, 138.92f, 345.6f, 138.92f);
                            path.transform(scaleMatrix);

                            if (clear) {
                                fillPaint.setXfermode(xfermode);
                                strokePaint.setXfermode(xfermode);
                            }

                            if (highlighted) {
                                strokePaint.setColor(borderColor);
                                strokePaint.setStrokeWidth(borderWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();
                        applyPaintFlags(3, 2, 0, 1);
                        {
                            // Left oval, centered near (44.53, 197.88), with its left edge at x 0.
                            SubPath.begin(canvas, path, 89.05f, 197.88f);
                            path.cubicTo(89.05f, 164.82f, 69.49f, 138.92f, 44.53f, 138.92f);
                            path.cubicTo(19.56f, 138.92f, 0.0f, 164.82f, 0.0f, 197.88f);
                            path.cubicTo(0.0f, 230.94f, 19.56f, 256.84f, 44.53f, 256.84f);
                            path.cubicTo(69.49f, 256.84f, 89.05f, 230.94f, 89.05f, 197.88f);
                            path.transform(scaleMatrix);

                            if (clear) {
                                fillPaint.setXfermode(xfermode);
                                strokePaint.setXfermode(xfermode);
                            }

                            if (highlighted) {
                                strokePaint.setColor(borderColor);
                                strokePaint.setStrokeWidth(borderWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();
                        applyPaintFlags(3, 2, 0, 1);
                    }
                    // Each restore is followed by a reset, so no paint state from the outlines
                    // carries into the next step.
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                }
                canvas.restore();
                applyPaintFlags(3, 2, 0, 1);
                {
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                    canvas.save();
                    canvas.restore();
                    applyPaintFlags(3, 2, 0, 1);
                }
            }
            canvas.restore();
            // Called with no flags, so after drawShape the shared paints are left reset with
            // antialiasing and styles set, and the stroke no longer has the transparent color.
            applyPaintFlags();
        }
        // Pairs with the save taken before drawFrame.
        canvas.restore();
    }

    @Override
    public void drawBorder(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean clear) {
        // The flag is set only for this call and cleared afterwards, so later drawShape calls fill
        // normally.
        highlighted = true;
        // drawShape reads highlighted for each outline, so all five are drawn as borderColor
        // strokes of borderWidth with no fill.
        drawShape(canvas, width, height, xOffset, yOffset, clear);
        highlighted = false;
    }
}
