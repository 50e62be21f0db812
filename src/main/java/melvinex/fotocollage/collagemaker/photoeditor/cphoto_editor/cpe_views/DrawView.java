/*
 * Keeps a transparent bitmap the size of the photo and draws finger paths into it in the photo's
 * pixels. Touches are mapped back through the inverse of the fit matrix. onDraw shows only that
 * layer, scaled with the same fit as the photo view, and getResult merges it into a copy of the
 * photo.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ImageFilters;

/**
 * Finger strokes over the photo, laid over a view that shows the photo fitted the same way. Draw
 * mode 0 paints in brushColor; draw mode 1 paints a mosaic of the photo itself. The strokes are
 * kept in the photo's pixels until getResult puts them into a copy of the photo.
 */
public class DrawView extends View {
    public int drawMode = 0;
    public int brushColor = Color.RED;
    public float brushSize = 40;
    public Bitmap source;
    /**
     * Same size as the photo, so a stroke pixel lines up with a photo pixel.
     */
    public Bitmap strokes;
    public Canvas strokeCanvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Starts over on the given photo, with no strokes.
     */
    public void setBitmap(Bitmap bitmap) {
        source = bitmap;
        // A new ARGB_8888 bitmap is fully transparent, so earlier strokes are discarded.
        strokes = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        strokeCanvas = new Canvas(strokes);
        // Re-applies the mode so a mosaic shader is built from the new photo.
        setDrawMode(drawMode);
        invalidate();
    }

    public void setDrawMode(int mode) {
        drawMode = mode;
        // Resets shader and colour on every call, so switching back to mode 0 drops the mosaic.
        paint.setShader(null);
        paint.setColor(brushColor);
        if (mode == 1 && source != null) {
            // The pixelate filter: blocks of about 1/40 of the photo's longer side.
            paint.setShader(new BitmapShader(ImageFilters.apply(source, 6), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Under a shader only the paint's alpha counts, and opaque black keeps the mosaic at
            // full strength.
            paint.setColor(Color.BLACK);
        }
    }

    public Matrix imageMatrix() {
        // Uses the same fit as PhotoEditorView, so strokes sit over the photo shown beneath.
        return PhotoEditorView.fitMatrix(source.getWidth(), source.getHeight(), getWidth(), getHeight());
    }

    /**
     * A copy of the photo with the strokes drawn in.
     */
    public Bitmap getResult() {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        // Drawn at 0,0 with no scaling, pixel for pixel.
        new Canvas(result).drawBitmap(strokes, 0, 0, null);
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (strokes != null) {
            // Only the strokes are drawn here. The photo comes from the view underneath.
            canvas.drawBitmap(strokes, imageMatrix(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || source == null) {
            // Returning false lets touches pass to the views below while the panel is disabled or
            // empty.
            return false;
        }
        Matrix matrix = imageMatrix();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        // The stroke width is in screen pixels, so it is scaled to the photo's pixels.
        paint.setStrokeWidth(brushSize / matrix.mapRadius(1f));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(point[0], point[1]);
            // A tiny segment, so a tap without movement still leaves a round dot.
            path.lineTo(point[0] + 0.1f, point[1]);
        } else {
            // Any later event, up included, extends the path, which holds the whole stroke since
            // ACTION_DOWN.
            path.lineTo(point[0], point[1]);
        }
        // Redraws the whole path each time. An opaque brush repainting the same pixels changes
        // nothing.
        strokeCanvas.drawPath(path, paint);
        invalidate();
        return true;
    }
}
