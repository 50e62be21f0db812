/*
 * Fits the photo to the view with one matrix, fitMatrix, and draws stickers through that same
 * matrix. Sticker matrices stay in photo pixels. Touches are mapped back through the inverse
 * matrix to select and drag stickers. captureBitmap renders photo and stickers at full size
 * without the fit.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.BitmapCaptureListener;

/**
 * Shows the photo being edited, fitted to the view, with the stickers laid over it. Sticker
 * positions are kept in the photo's pixels; while interactive, a sticker can be dragged.
 */
public class PhotoEditorView extends View {
    public Bitmap currentBitmap;
    /**
     * List order is draw order, so the last sticker is on top.
     */
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * The selected sticker, outlined in onDraw and moved by drags. Null means none.
     */
    public Sticker handlingSticker;
    public boolean interactive = true;
    // Live preview of the filter panel's values; null shows the photo as it is.
    public ColorFilter previewFilter;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint borderPaint = new Paint();
    /**
     * The previous touch point in photo pixels, used for drag deltas.
     */
    public float lastX;
    public float lastY;

    public static class Sticker {
        public final Bitmap bitmap;
        /**
         * Maps sticker pixels to photo pixels.
         */
        public final Matrix matrix = new Matrix();

        public Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * The axis-aligned box the sticker covers, in photo pixels.
         */
        public RectF bounds() {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            return rect;
        }
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(0xFF29B6F6);
    }

    /**
     * The matrix that fits a bitmap of the given size into a view of the given size, centred.
     */
    public static Matrix fitMatrix(int bitmapWidth, int bitmapHeight, int width, int height) {
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio. 2000x1000 into 1000x1000 gives scale 0.5, 1000x500, 250
        // down from the top.
        matrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    public Matrix imageMatrix() {
        // Recomputed on every call, so it follows size changes. currentBitmap must not be null.
        return fitMatrix(currentBitmap.getWidth(), currentBitmap.getHeight(), getWidth(), getHeight());
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Stickers are kept, with positions still in the previous photo's pixels.
        currentBitmap = bitmap;
        invalidate();
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Adds a sticker at the centre of the photo, a third of the photo's width wide at most, and
     * selects it.
     */
    public void addSticker(Bitmap bitmap) {
        Sticker sticker = new Sticker(bitmap);
        // Shrinks only, never enlarges. A 900-wide photo with a 600-wide sticker gives 0.5, and
        // with a 200-wide one, 1.5 is capped at 1.
        float scale = Math.min(1f, currentBitmap.getWidth() / 3f / bitmap.getWidth());
        sticker.matrix.setScale(scale, scale);
        // Applied after the scale, so it centres the scaled size. 900x600 with 600x400 at 0.5
        // gives an offset of 300,200.
        sticker.matrix.postTranslate((currentBitmap.getWidth() - bitmap.getWidth() * scale) / 2f,
                (currentBitmap.getHeight() - bitmap.getHeight() * scale) / 2f);
        stickers.add(sticker);
        setHandlingSticker(sticker);
    }

    /**
     * Renders the photo with its stickers at the photo's size.
     */
    public void captureBitmap(BitmapCaptureListener listener) {
        // No fit matrix, no previewFilter and no selection border, just the photo's own pixels
        // plus stickers.
        Bitmap result = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, paint);
        }
        // Called synchronously, so the listener has the bitmap before this returns.
        listener.onBitmapCaptured(result);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (currentBitmap == null) {
            return;
        }
        Matrix matrix = imageMatrix();
        // The filter applies only to the photo and is cleared before the stickers are drawn.
        paint.setColorFilter(previewFilter);
        canvas.drawBitmap(currentBitmap, matrix, paint);
        paint.setColorFilter(null);
        canvas.save();
        // Concatenating the fit matrix puts sticker matrices, which are in photo pixels, onto the
        // screen.
        canvas.concat(matrix);
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, paint);
        }
        canvas.restore();
        if (handlingSticker != null) {
            RectF rect = handlingSticker.bounds();
            // Mapped to view coordinates and drawn after restore, so the border stays 3 screen
            // pixels wide at any zoom.
            matrix.mapRect(rect);
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive || currentBitmap == null) {
            return false;
        }
        // Touch points in the photo's pixels.
        Matrix inverse = new Matrix();
        imageMatrix().invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Sticker touched = null;
            // The loop keeps the last hit, which is the topmost sticker. A touch on no sticker
            // clears the selection.
            for (Sticker sticker : stickers) {
                if (sticker.bounds().contains(point[0], point[1])) {
                    touched = sticker;
                }
            }
            setHandlingSticker(touched);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && handlingSticker != null) {
            // Moves by the change since the previous event, in photo pixels.
            handlingSticker.matrix.postTranslate(point[0] - lastX, point[1] - lastY);
            invalidate();
        }
        // Updated on every handled event, so each move is relative to the last.
        lastX = point[0];
        lastY = point[1];
        // When a down touch hits no sticker, returning false stops the view from receiving the
        // rest of that gesture.
        return handlingSticker != null;
    }
}
