/*
 * Lets the user choose a rectangle of a bitmap. The constructor fits the bitmap into the view and
 * starts the frame over the whole picture. Touches then move or resize cropRect in view
 * coordinates, and the get*Pos methods map its edges back to bitmap pixels through imageRect's
 * origin and scale. setMode replaces the frame with the largest centred one of a fixed ratio. The
 * touch fields dragCorner, dragging, lastX and lastY carry state from one touch event to the next.
 */
package melvinex.fotocollage.collagemaker.photoeditor.makecollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into width x height with a crop frame over it. The frame is moved by
 * dragging inside it and resized by dragging a corner; a fixed aspect mode keeps its ratio.
 * The get*Pos() edges are in the bitmap's own pixels.
 */
public class CropView extends View {
    public Bitmap bitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * View pixels per bitmap pixel. It is the same on both axes, so the picture keeps its
     * proportions.
     */
    public float scale;
    /**
     * Where the fitted bitmap is drawn, centred in the view. Frame moves and resizes are bounded
     * by it.
     */
    public RectF imageRect = new RectF();
    /**
     * The frame in view coordinates, not bitmap pixels.
     */
    public RectF cropRect = new RectF();
    /** Width over height of the frame, 0 for a free frame. */
    public float ratio;
    /**
     * Index of the grabbed corner (see onTouchEvent), or -1 when the whole frame is being moved.
     */
    public int dragCorner = -1;
    /**
     * True from a down touch on a corner or inside the frame until the finger lifts. Moves are
     * ignored while it is false.
     */
    public boolean dragging;
    /**
     * Position of the previous touch event, used to turn a move into an offset.
     */
    public float lastX;
    public float lastY;
    /**
     * 24 dp. A touch this close to a corner grabs it, and a corner drag never makes the frame
     * narrower or shorter than this.
     */
    public float handleSize;
    public Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Paint shadePaint = new Paint();
    public Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * mode: 0 free, 1 1:1, 5 3:2, 7 4:3, 9 16:9, 35 3:5, 916 9:16 (see setMode).
     */
    public CropView(Context context, AttributeSet attrs, int width, int height, Bitmap bitmap, int strokeWidth) {
        super(context, attrs);
        this.bitmap = bitmap;
        this.viewWidth = width;
        this.viewHeight = height;
        float density = context.getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        // Translucent black, drawn over the picture outside the frame.
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(strokeWidth * density);
        // The smaller fit keeps the whole bitmap visible. A 2000 x 1000 bitmap in a 1000 x 1000
        // view gets min(0.5, 1) = 0.5, so it is drawn 1000 x 500 with 250 px left empty above and
        // below.
        scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        // Starts as the whole picture, which is a free frame, since ratio is 0 until setMode runs.
        cropRect.set(imageRect);
    }

    /**
     * Any mode not listed, 0 included, gives a free frame. The frame is rebuilt in every case, so
     * the user's earlier frame is replaced.
     */
    public void setMode(int mode) {
        if (mode == 1) {
            ratio = 1.0f;
        } else if (mode == 5) {
            ratio = 3.0f / 2.0f;
        } else if (mode == 7) {
            ratio = 4.0f / 3.0f;
        } else if (mode == 9) {
            ratio = 16.0f / 9.0f;
        } else if (mode == 35) {
            ratio = 3.0f / 5.0f;
        } else if (mode == 916) {
            ratio = 9.0f / 16.0f;
        } else {
            ratio = 0;
        }
        // The new frame is the largest of that ratio, centred on the picture.
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratio > 0) {
            // A picture wider than the ratio keeps its height and narrows; otherwise it keeps its
            // width. For a 1000 x 500 picture at 1:1, 2 > 1, so w becomes 500 and the frame is 500
            // x 500.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        invalidate();
    }

    public int getLeftPos() {
        // Maps the edge through imageRect's origin and scale: with scale 0.5, a left edge 100 px
        // inside the picture is bitmap column 200. The clamp stops rounding from going below 0.
        return Math.max(0, Math.round((cropRect.left - imageRect.left) / scale));
    }

    public int getTopPos() {
        return Math.max(0, Math.round((cropRect.top - imageRect.top) / scale));
    }

    public int getRightPos() {
        // Clamped so that after rounding the right and bottom edges never pass the bitmap's width
        // and height.
        return Math.min(bitmap.getWidth(), Math.round((cropRect.right - imageRect.left) / scale));
    }

    public int getBottomPos() {
        return Math.min(bitmap.getHeight(), Math.round((cropRect.bottom - imageRect.top) / scale));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and takes the constructor's size, which is the size imageRect
        // was fitted to.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // Four bands shade the picture outside the frame: full-width strips above and below it,
        // then the parts left and right of it between its top and bottom, so no area is darkened
        // twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
        // Corner markers have a radius of a quarter of the grab distance.
        float r = handleSize / 4;
        canvas.drawCircle(cropRect.left, cropRect.top, r, framePaint);
        canvas.drawCircle(cropRect.right, cropRect.top, r, framePaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, r, framePaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Corners 0..3: left-top, right-top, left-bottom, right-bottom.
            dragCorner = -1;
            float[] cornersX = {cropRect.left, cropRect.right, cropRect.left, cropRect.right};
            float[] cornersY = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
            // Every corner within handleSize on both axes is tested. When several match, as on a
            // very small frame, the last one wins.
            for (int i = 0; i < 4; i++) {
                if (Math.abs(x - cornersX[i]) < handleSize && Math.abs(y - cornersY[i]) < handleSize) {
                    dragCorner = i;
                }
            }
            // A touch outside the frame and away from its corners starts nothing, so the moves
            // that follow do nothing.
            dragging = dragCorner >= 0 || cropRect.contains(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            if (dragCorner < 0) {
                // The offset is clamped so the frame stops at the picture's edge. With 30 px of
                // room on the left, a move of -50 becomes max(-30, -50) = -30.
                float dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, x - lastX));
                float dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, y - lastY));
                cropRect.offset(dx, dy);
            } else {
                resizeCorner(x, y);
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
        }
        // Stored on every event, down included, so the first move is measured from where the
        // finger landed.
        lastX = x;
        lastY = y;
        // True for every event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Moves the dragged corner to (x, y) inside the picture while the opposite corner stays; a
     * fixed ratio takes the frame's height from its width.
     */
    public void resizeCorner(float x, float y) {
        // Corners 0 and 2 are on the left and 0 and 1 on the top; the opposite corner is the
        // anchor.
        boolean left = dragCorner == 0 || dragCorner == 2;
        boolean top = dragCorner == 0 || dragCorner == 1;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        // The room from the anchor to the picture's edge on the dragged side caps the new size.
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // The size is the finger's distance from the anchor. Dragging past the anchor does not
        // flip the frame; it only grows it on the same side.
        float w = Math.max(handleSize, Math.min(maxW, Math.abs(x - anchorX)));
        float h = Math.max(handleSize, Math.min(maxH, Math.abs(y - anchorY)));
        // With a ratio, width leads and height follows. If that height does not fit, height is
        // capped and width recomputed: at 16:9 with w 320 and maxH 150, h 180 is cut to 150 and w
        // becomes about 266.7.
        if (ratio > 0) {
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        // Built outward from the anchor, so the opposite corner stays exactly where it was.
        cropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
