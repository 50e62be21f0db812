package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.StickerSelectedListener;

/**
 * Defaults: never hit, never touchable, no data, and no effect from setMatrix. A touchable subclass
 * sets bounds (its content in untransformed coordinates) and gets moving, the delete handle at the
 * top left and the scale/rotate handle at the bottom right.
 */
public class DecorateView extends View {
    public boolean hitTest(float x, float y) {
        return false;
    }

    public boolean isTouchable() {
        return false;
    }

    public void setDecorateViewSelected(boolean paramBoolean) {
        selected = paramBoolean;
        invalidate();
    }

    public void setMatrix(MyMatrix paramMyMatrix) {
    }

    /**
     * The listener is only stored; nothing in this class calls it.
     */
    public void setOnDecorateViewTouchUp(TouchUpListener paramTouchUpListener) {
        touchUpListener = paramTouchUpListener;
    }

    public TouchUpListener touchUpListener;

    public DecorateView(Context paramContext) {
        super(paramContext);
    }

    public DecorateView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public DecorateView(Context paramContext, AttributeSet paramAttributeSet, int defStyleAttr) {
        super(paramContext, paramAttributeSet, defStyleAttr);
    }

    public float getRotationAt(float x, float y) {
        return -2.0f;
    }

    public BaseData getData() {
        return null;
    }

    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;
    public boolean selected;
    public StickerSelectedListener selectedListener;
    public RectF bounds = new RectF();
    /**
     * 0 no gesture, 1 moving, 2 scaling and rotating with the handle.
     */
    public int touchMode;
    public float downX, downY, lastX, lastY;
    public Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Point 0 top left, 1 top right, 2 bottom right, 3 bottom left, as drawn on screen.
     */
    public float[] getCorners() {
        float[] corners = {bounds.left, bounds.top, bounds.right, bounds.top, bounds.right, bounds.bottom, bounds.left, bounds.bottom};
        getData().getMatrix().mapPoints(corners);
        return corners;
    }

    public boolean isNear(float x, float y, float[] corners, int corner) {
        return Math.hypot(x - corners[2 * corner], y - corners[2 * corner + 1]) < 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * A handle of the subclass was tapped at (x, y); true when it acted.
     */
    public boolean onHandleTap(float x, float y, float[] corners) {
        return false;
    }

    public void onSingleTap() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchable()) return false;
        Matrix matrix = getData().getMatrix();
        float x = event.getX();
        float y = event.getY();
        float[] corners = getCorners();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] point = {x, y};
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            inverse.mapPoints(point);
            if (selected && isNear(x, y, corners, 0)) {
                ((ViewGroup) getParent()).removeView(this);
                return true;
            }
            if (selected && isNear(x, y, corners, 2)) {
                touchMode = 2;
            } else if (selected && onHandleTap(x, y, corners)) {
                return true;
            } else if (bounds.contains(point[0], point[1])) {
                touchMode = 1;
            } else {
                // Not on this overlay: the touch goes on to the views beneath.
                return false;
            }
            downX = lastX = x;
            downY = lastY = y;
            setDecorateViewSelected(true);
            if (selectedListener != null) selectedListener.onSelected(this);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (touchMode == 1) {
                matrix.postTranslate(x - lastX, y - lastY);
            } else if (touchMode == 2) {
                float[] center = {bounds.centerX(), bounds.centerY()};
                matrix.mapPoints(center);
                float scale = (float) (Math.hypot(x - center[0], y - center[1]) / Math.hypot(lastX - center[0], lastY - center[1]));
                float angle = (float) Math.toDegrees(Math.atan2(y - center[1], x - center[0]) - Math.atan2(lastY - center[1], lastX - center[0]));
                matrix.postScale(scale, scale, center[0], center[1]);
                matrix.postRotate(angle, center[0], center[1]);
            }
            lastX = x;
            lastY = y;
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (touchMode == 1 && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                onSingleTap();
            }
            touchMode = 0;
        }
        return true;
    }

    /**
     * When selected: the frame through the corners, the delete and the scale handle.
     */
    public void drawControls(Canvas canvas, float[] corners) {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[(2 * i + 2) % 8], corners[(2 * i + 3) % 8], framePaint);
        }
        drawHandle(canvas, deleteBitmap, corners, 0);
        drawHandle(canvas, scaleBitmap, corners, 2);
    }

    public void drawHandle(Canvas canvas, Bitmap handle, float[] corners, int corner) {
        if (handle != null) {
            canvas.drawBitmap(handle, corners[2 * corner] - handle.getWidth() / 2f, corners[2 * corner + 1] - handle.getHeight() / 2f, null);
        }
    }

    public static abstract interface TouchUpListener {
        public abstract void onTouchUp(BaseData paramBaseData);
    }
}
