/*
 * Draws a closed badge outline, filled black or, through drawBorder, stroked in the border color,
 * scaled to fit a 512-unit square inside the given box. Its paints, path, matrix and scale are
 * static fields shared by every instance and rewritten on each call. After the badge it hands a
 * freshly reset fill paint to GroupCloser and FillRenderer, then walks a run of empty save/restore
 * groups.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarBadgeShape extends BaseDrawer {

    public static final Matrix matrix = new Matrix();
    public static final Paint fillPaint = new Paint();
    public static final Path starPath = new Path();
    public static final Paint strokePaint = new Paint();
    public static float scale;

    /**
     * Codes: 0 black fill, 1 miter join, 2 miter limit of four times scale, 3 butt cap, 4
     * transparent stroke; unknown codes are ignored. Code 2 reads static scale, so it must follow
     * the scale update in drawShape.
     */
    public static void configurePaint(Integer... codes) {
        fillPaint.reset();
        strokePaint.reset();
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int code : codes) {
            if (code == 0) fillPaint.setColor(Color.parseColor("#000000"));
            else if (code == 1) strokePaint.setStrokeJoin(Paint.Join.MITER);
            else if (code == 2) strokePaint.setStrokeMiter(scale * 4.0f);
            else if (code == 3) strokePaint.setStrokeCap(Paint.Cap.BUTT);
            else if (code == 4) strokePaint.setColor(Color.argb(0, 0, 0, 0));
        }
    }

    @Override
    public void drawShape(Canvas canvas, float width, float height, float x, float y, boolean clear) {
        float scaleX = width / 512.0f, scaleY = height / 512.0f;
        // The smaller ratio lets the 512 box fit both sides; a 1024 by 512 box gives ratios 2 and
        // 1, so scale is 1.
        scale = scaleX >= scaleY ? scaleY : scaleX;

        configurePaint();
        canvas.save();

        final float frameSize = scale * 512.0f;
        CanvasPathDrawer.drawFrame(height, frameSize, 2.0f, y, canvas, FrameMath.centerOffset(width, frameSize, 2.0f, x));

        matrix.reset();
        MatrixTransformer.apply(scale, 0.94f, matrix, canvas);
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4.0f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        PathBuilder.start(starPath, 540.95f, 156.29f, 431.27f, 105.36f);
        starPath.lineTo(380.35f, 0.0f);
        starPath.lineTo(270.21f, 40.3f);
        starPath.lineTo(159.45f, 1.71f);
        starPath.lineTo(110.17f, 107.84f);
        starPath.lineTo(1.29f, 160.46f);
        starPath.lineTo(42.75f, 273.77f);
        starPath.lineTo(3.05f, 387.7f);
        starPath.lineTo(112.73f, 438.63f);
        starPath.lineTo(163.64f, 543.99f);
        starPath.lineTo(273.79f, 503.69f);
        starPath.lineTo(384.54f, 542.29f);
        starPath.lineTo(433.82f, 436.15f);
        starPath.lineTo(542.7f, 383.54f);
        starPath.lineTo(501.25f, 270.23f);
        // The last point repeats the first value pair given to PathBuilder.start, closing the
        // outline in path units before transform applies the matrix.
        starPath.lineTo(540.95f, 156.29f);
        starPath.transform(matrix);
        // Clear mode sets the transfer mode on both paints; the next configurePaint reset removes
        // it.
        if (clear) {
            fillPaint.setXfermode(xfermode);
            strokePaint.setXfermode(xfermode);
        }
        // Outline mode strokes only; otherwise the fill is drawn and the stroke, still
        // transparent, adds nothing visible.
        if (highlighted) {
            strokePaint.setColor(borderColor);
            strokePaint.setStrokeWidth(borderWidth);
            canvas.drawPath(starPath, strokePaint);
        } else {
            canvas.drawPath(starPath, fillPaint);
            canvas.drawPath(starPath, strokePaint);
        }
        canvas.restore();
        // These tweak calls leave out code 0 and reset fillPaint, so each helper gets a default
        // paint without the transfer mode, along with the color string.
        configurePaint(4, 3, 1, 2);
        GroupCloser.close("#000000", fillPaint, canvas);
        configurePaint(4, 3, 1, 2);
        GroupCloser.close("#000000", fillPaint, canvas);
        configurePaint(4, 3, 1, 2);
        FillRenderer.draw("#000000", fillPaint, canvas);
        // empty layer groups
        configurePaint(4, 3, 1, 2, 0);
        // From here each configurePaint call also sets the black fill, and each save/restore pair
        // draws nothing.
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        canvas.restore();
        configurePaint();
        canvas.restore();
    }

    @Override
    public void drawBorder(Canvas canvas, float width, float height, float x, float y, boolean clear) {
        // highlighted is true only for the nested drawShape call, switching it to outline mode.
        highlighted = true;
        drawShape(canvas, width, height, x, y, clear);
        highlighted = false;
    }
}
