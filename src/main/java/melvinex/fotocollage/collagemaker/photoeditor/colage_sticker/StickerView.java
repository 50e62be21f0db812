/*
 * Holds a sticker bitmap and its StickerData, which stores the position and baseMatrix;
 * DecorateView supplies selection, handles and bounds. A sticker built from existing data keeps
 * its stored placement. A new one is placed once, on the first non-empty size. onDraw refreshes
 * bounds from the data on every frame before drawing through the matrix.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import unnamed.StickerSelectedListener;

/**
 * A sticker placed on the collage. A new one (no data given) is centred in its view at the first
 * layout, scaled down to half the view when larger; then it moves, scales, turns and is deleted
 * with the handles of DecorateView.
 */
public class StickerView extends DecorateView {
    public Bitmap bitmap;
    public StickerData data;
    public boolean placed;

    public StickerView(Context context, Bitmap bitmap, StickerData data, Bitmap deleteBitmap, Bitmap scaleBitmap, int stickerId, String path) {
        super(context);
        this.bitmap = bitmap;
        this.deleteBitmap = deleteBitmap;
        this.scaleBitmap = scaleBitmap;
        // Given data counts as already placed, so a restored sticker skips the centring in
        // onSizeChanged.
        placed = data != null;
        if (data == null) {
            // A new sticker gets fresh data holding its id and asset path.
            data = new StickerData(stickerId);
            data.assetName = path;
        }
        this.data = data;
    }

    public void setTextAndStickerSelectedListner(StickerSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    public BaseData getData() {
        return data;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!placed && w > 0 && h > 0) {
            placed = true;
            data.positionX = (w - bitmap.getWidth()) / 2f;
            data.positionY = (h - bitmap.getHeight()) / 2f;
            // For a 1080x1920 view and an 800x600 bitmap: half the shorter side is 540, and
            // 540/800 gives 0.675. A 300x200 bitmap gives 1.8, which is capped at 1, so small
            // stickers are never enlarged.
            float scale = Math.min(1f, Math.min(w, h) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Scaling about the view centre keeps the centred bitmap centred.
            data.baseMatrix.postScale(scale, scale, w / 2f, h / 2f);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // bounds is the unmatrixed bitmap rectangle at the stored position; the matrix is applied
        // only to the drawing.
        bounds.set(data.positionX, data.positionY, data.positionX + bitmap.getWidth(), data.positionY + bitmap.getHeight());
        canvas.save();
        canvas.concat(data.baseMatrix);
        canvas.drawBitmap(bitmap, data.positionX, data.positionY, null);
        canvas.restore();
        // Controls are drawn after restore, outside the sticker's matrix.
        if (selected) drawControls(canvas, getCorners());
    }
}
