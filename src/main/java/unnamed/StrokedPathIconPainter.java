/*
 * drawShape fits the artwork, positions a frame with FrameMath.centerOffset and
 * CanvasPathDrawer.drawFrame, and enlarges the canvas by 8 percent. It then builds two contour
 * groups in iconPath, scales each with scaleMatrix and draws it with fillPaint and strokePaint.
 * Between steps configurePaints resets both paints and reapplies numbered settings, and
 * ClipRenderer, GroupCloser and FillRenderer are handed the freshly reset fillPaint and the
 * canvas. drawBorder reruns drawShape with highlighted set, so outlines are stroked instead of
 * filled. scale is static and read by configurePaints, so one draw has to finish before another
 * starts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws one fixed icon authored in a 512 by 512 unit space, scaled uniformly to fit the given
 * width and height. The paints, path and matrix are static, so every instance shares them, and
 * each drawShape call rewrites them.
 */
public class StrokedPathIconPainter extends BaseDrawer {
    /**
     * Scales by scale on both axes, turning 512-unit path coordinates into canvas units; it is
     * reset and rebuilt in every drawShape before any path is transformed.
     */
    public static final Matrix scaleMatrix = new Matrix();
    /**
     * Paints contour interiors; configurePaints code 0 sets it to opaque black, and each reset
     * drops any xfermode set for masks.
     */
    public static final Paint fillPaint = new Paint();
    /**
     * Holds the contour being drawn; after transform(scaleMatrix) its points are in canvas units,
     * so segments added after that call would not be scaled.
     */
    public static final Path iconPath = new Path();
    /**
     * Outlines each contour; it is transparent in normal draws and takes borderColor and
     * borderWidth only when highlighted is set.
     */
    public static final Paint strokePaint = new Paint();
    /**
     * This is the fit factor from the latest drawShape call. configurePaints reads it for the miter
     * limit, so it must be set before any configurePaints call.
     */
    public static float scale;

    /**
     * Resets both paints to anti-aliased fill and stroke styles, then applies each code in
     * argument order: 0 black fill, 1 miter join, 2 miter limit of four times scale, 3 butt cap, 4
     * transparent stroke. Other values are ignored and duplicates just reapply. Because of the
     * reset, anything no code covers, such as stroke width or xfermode, is lost, and with no codes
     * only the baseline remains.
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
                // At scale 0.5 the limit becomes 2, so the miter limit shrinks with the icon.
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
        // Takes the smaller ratio so the 512-unit artwork fits both sides. For example, 256 wide
        // by 1024 high gives 0.5.
        // Must come before configurePaints below, which reads scale.
        scale = ((width / 512f) >= height / 512f) ? height / 512f : width / 512f;
        configurePaints();
        // Equals the shorter of width and height: for 256 by 1024, 0.5 times 512 gives 256.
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
        // A path point at 441.53, 147.98 maps to about 220.77, 73.99 when scale is 0.5.
        scaleMatrix.setScale(scale, scale);

        {
            canvas.save();
            // These repeat codes 4, 3, 1 and 2 on the paints just reset, giving a transparent,
            // butt-capped, mitered stroke for the first group.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f * scale);

            // Enlarges all later drawing by 8 percent until the matching restore; at scale 0.5 the
            // 512-unit artwork spans about 276.5 pixels instead of 256.
            canvas.scale(1.08f, 1.08f);
            {
                canvas.save();
                canvas.save();
                canvas.save();

                {
                    canvas.save();
                    fillPaint.setColor(Color.parseColor("#000000"));
                    // Clears whatever the previous draw left in the static path before the first
                    // contour group is built.
                    iconPath.reset();
                    iconPath.moveTo(441.53f, 147.98f);
                    iconPath.cubicTo(433.48f, 108.49f, 438.61f, 25.75f, 301.82f, 3.94f);
                    iconPath.cubicTo(165.06f, -17.91f, 41.84f, 51.5f, 72.8f, 203.16f);
                    iconPath.cubicTo(72.8f, 230.82f, 18.09f, 273.71f, 31.26f, 288.22f);
                    iconPath.cubicTo(44.44f, 302.75f, 66.83f, 303.31f, 66.83f, 303.31f);
                    iconPath.cubicTo(66.83f, 303.31f, 52.28f, 330.92f, 58.8f, 338.56f);
                    iconPath.cubicTo(65.39f, 346.21f, 83.54f, 342.94f, 83.54f, 342.94f);
                    iconPath.cubicTo(83.54f, 342.94f, 66.67f, 355.13f, 66.67f, 364.57f);
                    iconPath.cubicTo(66.67f, 374.0f, 95.2f, 386.59f, 95.2f, 386.59f);
                    iconPath.cubicTo(95.2f, 386.59f, 89.97f, 438.92f, 132.82f, 435.3f);
                    iconPath.cubicTo(175.71f, 431.65f, 182.88f, 419.57f, 182.88f, 419.57f);
                    iconPath.lineTo(195.6f, 472.45f);
                    iconPath.lineTo(361.47f, 472.45f);
                    iconPath.lineTo(355.66f, 357.48f);
                    iconPath.cubicTo(355.66f, 357.48f, 457.52f, 246.9f, 441.53f, 147.98f);
                    // Starts a second contour; both contours are drawn by the same drawPath calls.
                    iconPath.moveTo(322.93f, 241.73f);
                    iconPath.cubicTo(319.65f, 247.29f, 318.1f, 293.04f, 317.1f, 299.16f);
                    iconPath.cubicTo(316.1f, 305.27f, 300.7f, 306.6f, 296.29f, 295.83f);
                    iconPath.cubicTo(292.97f, 287.72f, 282.86f, 242.31f, 278.06f, 220.34f);
                    iconPath.cubicTo(260.19f, 217.11f, 246.57f, 200.54f, 246.57f, 180.56f);
                    iconPath.cubicTo(246.57f, 177.49f, 246.9f, 174.5f, 247.51f, 171.62f);
                    iconPath.cubicTo(246.24f, 171.75f, 244.96f, 171.82f, 243.65f, 171.82f);
                    iconPath.cubicTo(232.63f, 171.82f, 222.71f, 166.8f, 215.79f, 158.79f);
                    iconPath.cubicTo(209.9f, 162.82f, 202.9f, 165.17f, 195.38f, 165.17f);
                    iconPath.cubicTo(178.98f, 165.17f, 165.01f, 154.05f, 159.75f, 138.49f);
                    iconPath.cubicTo(159.55f, 138.49f, 159.36f, 138.49f, 159.15f, 138.48f);
                    iconPath.cubicTo(138.27f, 137.39f, 122.28f, 118.45f, 123.44f, 96.19f);
                    iconPath.cubicTo(123.59f, 93.5f, 123.98f, 90.88f, 124.58f, 88.36f);
                    iconPath.cubicTo(126.28f, 68.58f, 152.86f, 46.71f, 189.26f, 36.76f);
                    iconPath.cubicTo(219.82f, 28.41f, 248.68f, 30.81f, 263.99f, 41.36f);
                    iconPath.cubicTo(269.13f, 38.57f, 274.94f, 37.0f, 281.1f, 37.0f);
                    iconPath.cubicTo(298.53f, 37.0f, 313.2f, 49.54f, 317.61f, 66.62f);
                    iconPath.cubicTo(319.54f, 66.3f, 321.53f, 66.13f, 323.55f, 66.13f);
                    iconPath.cubicTo(341.06f, 66.13f, 355.78f, 78.79f, 360.11f, 95.99f);
                    iconPath.cubicTo(380.17f, 101.28f, 395.45f, 119.49f, 397.73f, 141.85f);
                    iconPath.cubicTo(406.67f, 151.48f, 412.19f, 164.71f, 412.19f, 179.31f);
                    iconPath.cubicTo(412.19f, 205.18f, 394.89f, 226.73f, 371.96f, 231.56f);
                    iconPath.lineTo(371.85f, 232.18f);
                    iconPath.cubicTo(371.86f, 232.18f, 326.2f, 236.17f, 322.93f, 241.73f);
                    // Applied once after the last segment; the points above stay in 512-unit space
                    // until this call.
                    iconPath.transform(scaleMatrix);

                    // The xfermode stays on both paints until the next configurePaints reset, so
                    // it covers the drawPath calls of this group.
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

                // Resets both paints before the second group, dropping the xfermode and any border
                // width from the first; code 0 is left out, so no fill color is set here.
                configurePaints(4, 3, 1, 2);

                // The last cubicTo below ends at 315.54, 95.69, the point passed here, so this
                // contour returns to where it starts.
                ClipRenderer.draw("#000000", fillPaint, canvas, iconPath, 315.54f, 95.69f);
                iconPath.cubicTo(314.83f, 95.61f, 314.08f, 95.57f, 313.31f, 95.57f);
                iconPath.cubicTo(305.55f, 95.57f, 297.82f, 99.21f, 293.0f, 105.0f);
                iconPath.cubicTo(288.19f, 99.21f, 280.46f, 95.57f, 272.7f, 95.57f);
                iconPath.cubicTo(271.93f, 95.57f, 271.19f, 95.61f, 270.47f, 95.69f);
                iconPath.cubicTo(261.73f, 96.63f, 255.58f, 99.58f, 251.67f, 104.71f);
                iconPath.cubicTo(247.79f, 109.8f, 246.53f, 116.7f, 247.91f, 125.22f);
                iconPath.cubicTo(249.94f, 137.57f, 265.94f, 152.62f, 278.79f, 164.71f);
                iconPath.lineTo(279.09f, 164.98f);
                iconPath.cubicTo(282.67f, 168.36f, 285.76f, 171.27f, 287.78f, 173.44f);
                iconPath.cubicTo(288.05f, 173.74f, 290.5f, 176.43f, 293.19f, 176.43f);
                iconPath.cubicTo(295.89f, 176.43f, 298.29f, 173.7f, 298.51f, 173.44f);
                iconPath.cubicTo(300.65f, 171.12f, 304.13f, 167.83f, 307.56f, 164.58f);
                iconPath.cubicTo(320.27f, 152.53f, 336.09f, 137.52f, 338.09f, 125.21f);
                iconPath.cubicTo(339.49f, 116.7f, 338.23f, 109.81f, 334.35f, 104.71f);
                iconPath.cubicTo(330.44f, 99.58f, 324.29f, 96.62f, 315.54f, 95.69f);
                // Same rule as the first group: transform only after every segment is added.
                iconPath.transform(scaleMatrix);
                // Reapplied because configurePaints cleared the xfermode set for the first group.
                if (isMask) {
                    fillPaint.setXfermode(xfermode); strokePaint.setXfermode(xfermode);
                }
                // Mirrors the first group's highlight choice, using the paints as configurePaints
                // just reset them.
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
                // Adds code 0, so fill is black again as well as the stroke settings.
                configurePaints(4, 3, 1, 2, 0);
                canvas.restore();
                configurePaints(4, 3, 1, 2);
                // Each helper here gets fillPaint just after a reset, so nothing from the mask or
                // highlight path reaches it.
                GroupCloser.close("#000000", fillPaint, canvas);
                configurePaints(4, 3, 1, 2);
                GroupCloser.close("#000000", fillPaint, canvas);
                configurePaints(4, 3, 1, 2);

                // FillRenderer.draw is passed the color string and fillPaint after a reset without
                // code 0.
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
            // With no codes only the baseline stays: no miter, cap, color, width or xfermode
            // carries over to the next user of these static paints.
            configurePaints();
        }
        canvas.restore();
    }

    /**
     * Runs the whole drawShape path with highlighted set, so every group is stroked in borderColor
     * and borderWidth and none is filled.
     */
    @Override
    public void drawBorder(Canvas canvas, float width, float height, float x, float y, boolean isMask) {
        // highlighted is cleared only when drawShape returns normally.
        highlighted = true;
        drawShape(canvas, width, height, x, y, isMask);
        highlighted = false;
    }
}
