/*
 * Draws two bitmaps as one layer through the inherited matrix. The first uses Porter-Duff XOR,
 * which keeps it only where the canvas is transparent and clears pixels where both are opaque, and
 * the second is then painted normally on top. recycleBitmaps frees both bitmaps and drops the
 * paints.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapOverlayDrawable extends BitmapLayer {
    public Paint xorPaint = new Paint();
    public Paint overPaint = new Paint();
    public Bitmap firstBitmap;
    public Bitmap secondBitmap;

    public BitmapOverlayDrawable(Bitmap firstBitmap, Bitmap secondBitmap) {
        this.xorPaint.setDither(true);
        this.xorPaint.setAntiAlias(true);
        this.xorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        this.overPaint.setDither(true);
        this.overPaint.setAntiAlias(true);
        this.overPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
    }

    @Override
    public BitmapLayer getChild(int i) {
        // Every index returns this layer itself, which matches the single child that getChildCount
        // reports.
        return this;
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public int getHeight() {
        return this.secondBitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return this.firstBitmap.getWidth();
    }

    @Override
    public void drawBitmaps(Canvas canvas) {
        canvas.drawBitmap(this.firstBitmap, this.matrix, this.xorPaint);
        canvas.drawBitmap(this.secondBitmap, this.matrix, this.overPaint);
    }

    @Override
    public void recycleBitmaps() {
        // The null checks let this run more than once. The size getters and drawBitmaps need these
        // bitmaps and paints, so they must not be called afterwards.
        this.xorPaint = null;
        this.overPaint = null;
        if (this.firstBitmap != null) {
            this.firstBitmap.recycle();
        }
        this.firstBitmap = null;
        if (this.secondBitmap != null) {
            this.secondBitmap.recycle();
        }
        this.secondBitmap = null;
    }
}
