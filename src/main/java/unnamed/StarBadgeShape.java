package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a 16-point star badge scaled to fit the canvas. It shares static paints, path, matrix and
 * scale across instances, so draws must not overlap.
 */
public class StarBadgeShape extends BaseDrawer {

    public static final Matrix matrix = new Matrix();
    public static final Paint fillPaint = new Paint();
    public static final Path starPath = new Path();
    public static final Paint strokePaint = new Paint();
    public static float scale;

    /**
     * Resets both paints, then applies codes in order: 0 black fill, 1 miter join, 2 miter limit
     * of scale*4, 3 butt cap, 4 transparent stroke. Other codes are ignored.
     */
    public static void configurePaint(Integer... delta) {
        final Paint f = fillPaint;
        f.reset();
        final Paint s = strokePaint;
        s.reset();
        f.setAntiAlias(true);
        s.setAntiAlias(true);
        f.setStyle(Paint.Style.FILL);
        s.setStyle(Paint.Style.STROKE);
        for (int d : delta) {
            if (d == 0) f.setColor(Color.parseColor("#000000"));
            else if (d == 1) s.setStrokeJoin(Paint.Join.MITER);
            else if (d == 2) s.setStrokeMiter(scale * 4.0f);
            else if (d == 3) s.setStrokeCap(Paint.Cap.BUTT);
            else if (d == 4) s.setColor(Color.argb(0, 0, 0, 0));
        }
    }

    @Override
    public void drawShape(Canvas canvas, float x, float y, float ox, float oy, boolean flip) {
        // Scale is min(width/512, height/512). For example, 600x1024 gives 1.17 and 2, so scale is
        // 1.17 and the frame is 600.
        float centerX = x / 512.0f, centerY = y / 512.0f;
        scale = centerX >= centerY ? centerY : centerX;

        configurePaint();
        canvas.save();

        final float frameSize = scale * 512.0f;
        CanvasPathDrawer.drawFrame(y, frameSize, 2.0f, oy, canvas, FrameMath.centerOffset(x, frameSize, 2.0f, ox));

        final Matrix m = matrix;
        m.reset();
        MatrixTransformer.apply(scale, 0.94f, m, canvas);
        // These settings must come after configurePaint() above, because its reset would clear
        // them.
        final Paint s = strokePaint;
        s.setColor(Color.argb(0, 0, 0, 0));
        s.setStrokeCap(Paint.Cap.BUTT);
        s.setStrokeJoin(Paint.Join.MITER);
        s.setStrokeMiter(scale * 4.0f);
        // Three saves are opened here. The restore after the star pops one, and the closing
        // restores pop the rest.
        canvas.save();
        canvas.save();
        canvas.save();
        final Paint fill = fillPaint;
        fill.setColor(Color.parseColor("#000000"));
        final Path p = starPath;
        PathBuilder.start(p, 540.95f, 156.29f, 431.27f, 105.36f);
        p.lineTo(380.35f, 0.0f);
        p.lineTo(270.21f, 40.3f);
        p.lineTo(159.45f, 1.71f);
        p.lineTo(110.17f, 107.84f);
        p.lineTo(1.29f, 160.46f);
        p.lineTo(42.75f, 273.77f);
        p.lineTo(3.05f, 387.7f);
        p.lineTo(112.73f, 438.63f);
        p.lineTo(163.64f, 543.99f);
        p.lineTo(273.79f, 503.69f);
        p.lineTo(384.54f, 542.29f);
        p.lineTo(433.82f, 436.15f);
        p.lineTo(542.7f, 383.54f);
        p.lineTo(501.25f, 270.23f);
        // The last point equals the first, which closes the outline back at the start.
        p.lineTo(540.95f, 156.29f);
        p.transform(m);
        // The xfermode lasts until the next configurePaint reset.
        if (flip) {
            fill.setXfermode(xfermode);
            s.setXfermode(xfermode);
        }
        // Highlighted draws only the outline. Otherwise the fill is drawn first and the stroke
        // over it.
        if (highlighted) {
            s.setColor(borderColor);
            s.setStrokeWidth(borderWidth);
            canvas.drawPath(p, s);
        } else {
            canvas.drawPath(p, fill);
            canvas.drawPath(p, s);
        }
        canvas.restore();
        configurePaint(4, 3, 1, 2);
        GroupCloser.close("#000000", fill, canvas);
        configurePaint(4, 3, 1, 2);
        GroupCloser.close("#000000", fill, canvas);
        configurePaint(4, 3, 1, 2);
        FillRenderer.draw("#000000", fill, canvas);
        // empty layer groups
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
        canvas.save();
        canvas.restore();
        configurePaint(4, 3, 1, 2, 0);
        // Each restore pops one save, and Canvas throws if restore outnumbers save. Keep the
        // counts matched when editing.
        canvas.restore();
        configurePaint();
        canvas.restore();
    }

    @Override
    public void drawBorder(Canvas x, float x0, float y, float y0, float notScaleWidth, boolean notScaleHeight) {
        // The flag is raised only for this single draw.
        highlighted = true;
        drawShape(x, x0, y, y0, notScaleWidth, notScaleHeight);
        highlighted = false;
    }
}
