/*
 * Draws a hexagon scaled to fit a 512-unit square inside the given box, either filled or, through
 * drawBorder, as an outline. All paints, the path, the matrix and scale are static, so every
 * instance shares them and each drawShape call rewrites them. configurePaint resets both paints
 * and then applies numbered tweaks; drawShape must set scale before any code-1 tweak, which reads
 * it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HexagonShape extends BaseDrawer {

    public static final Matrix matrix = new Matrix();
    public static final Paint fillPaint = new Paint();
    public static final Path hexPath = new Path();
    public static final Paint strokePaint = new Paint();
    public static float scale;

    /**
     * Codes: 0 miter join, 1 miter limit of four times scale, 2 butt cap, 3 fully transparent
     * stroke color; other codes are ignored, and passing no codes leaves the plain reset state.
     */
    public static void configurePaint(Integer... codes) {
        final Paint f = fillPaint;
        f.reset();
        final Paint s = strokePaint;
        s.reset();
        f.setAntiAlias(true);
        s.setAntiAlias(true);
        f.setStyle(Paint.Style.FILL);
        s.setStyle(Paint.Style.STROKE);
        for (int code : codes) {
            if (code == 0) s.setStrokeJoin(Paint.Join.MITER);
            else if (code == 1) s.setStrokeMiter(scale * 4.0f);
            else if (code == 2) s.setStrokeCap(Paint.Cap.BUTT);
            else if (code == 3) s.setColor(Color.argb(0, 0, 0, 0));
        }
    }

    @Override
    public void drawShape(Canvas canvas, float width, float height, float x, float y, boolean clear) {
        float scaleX = width / 512.0f, scaleY = height / 512.0f;
        // Takes the smaller ratio so the 512 box fits both ways; width 256 and height 1024 give
        // ratios 0.5 and 2, so scale is 0.5 and frameSize is 256.
        scale = scaleX >= scaleY ? scaleY : scaleX;

        configurePaint();
        canvas.save();

        final float frameSize = scale * 512.0f;
        CanvasPathDrawer.drawFrame(height, frameSize, 2.0f, y, canvas, FrameMath.centerOffset(width, frameSize, 2.0f, x));

        final Matrix m = matrix;
        m.reset();
        MatrixTransformer.apply(scale, 2.77f, m, canvas);
        final Paint s = strokePaint;
        s.setColor(Color.argb(0, 0, 0, 0));
        s.setStrokeCap(Paint.Cap.BUTT);
        s.setStrokeJoin(Paint.Join.MITER);
        s.setStrokeMiter(scale * 4.0f);
        canvas.save();
        final Path p = hexPath;
        PathBuilder.start(p, 0.0f, 92.38f, 46.19f, 12.38f);
        p.lineTo(138.57f, 12.38f);
        p.lineTo(184.75f, 92.38f);
        p.lineTo(138.57f, 172.38f);
        p.lineTo(46.19f, 172.38f);
        // The outline closes at the first value pair given to PathBuilder.start.
        p.lineTo(0.0f, 92.38f);
        p.transform(m);
        // The transfer mode lasts only until the next configurePaint call, whose reset clears it.
        if (clear) {
            fillPaint.setXfermode(xfermode);
            s.setXfermode(xfermode);
        }
        // Outline mode strokes with the border color and width; otherwise the stroke paint is
        // still transparent, so only the fill shows.
        if (highlighted) {
            s.setColor(borderColor);
            s.setStrokeWidth(borderWidth);
            canvas.drawPath(p, s);
        } else {
            canvas.drawPath(p, fillPaint);
            canvas.drawPath(p, s);
        }
        canvas.restore();
        // empty layer groups
        configurePaint(3, 2, 0, 1);
        // Each configurePaint(3, 2, 0, 1) with its save/restore pair draws nothing and only leaves
        // the paints in that state.
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.save();
        canvas.restore();
        configurePaint(3, 2, 0, 1);
        canvas.restore();
        configurePaint();
        canvas.restore();
    }

    @Override
    public void drawBorder(Canvas canvas, float width, float height, float x, float y, boolean clear) {
        highlighted = true;
        drawShape(canvas, width, height, x, y, clear);
        highlighted = false;
    }
}
