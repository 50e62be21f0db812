/*
 * Lays out a TextData's lines as one block, then draws its background and text through the text
 * matrix, mirrored when flipped. The DecorateView bounds are kept equal to the unmatrixed block.
 * Taps on the corner handles are checked in onHandleTap, and the edit handle leads to the same
 * path as a single tap. When the text is selected, the shared controls are drawn plus the edit and
 * switch handles.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.BaseData;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.DecorateView;
import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.TextData;

import unnamed.SingleTapCallback;
import unnamed.TextPrefs;
import unnamed.TextSelectListener;

/**
 * A text placed on the collage. positionX is the left edge of the widest line and positionY the
 * baseline of the last line; the text matrix moves, scales and turns it. A single tap, or the edit
 * handle at the top right, hands the text to the single-tap listener; the switch handle at the
 * bottom left mirrors it.
 */
public class CanvasTextView extends DecorateView {
    public TextData textData;
    public Bitmap editBitmap;
    public Bitmap switchBitmap;
    public SingleTapCallback singleTapListener;
    /**
     * Reused on every frame; only its colour changes.
     */
    public Paint backgroundPaint = new Paint();

    public CanvasTextView(Context context, TextData textData, Bitmap deleteBitmap, Bitmap scaleBitmap, Bitmap editBitmap, Bitmap switchBitmap, Bitmap barBitmap) {
        super(context);
        this.textData = textData;
        this.deleteBitmap = deleteBitmap;
        this.scaleBitmap = scaleBitmap;
        this.editBitmap = editBitmap;
        this.switchBitmap = switchBitmap;
        // A new text takes the shadow choice as it stands, in the text colour.
        if (TextPrefs.isShadowEnabled(context)) {
            // Shadow with radius 5, shifted 5px down, in the colour the paint has at this moment.
            // Later colour changes do not change the shadow colour.
            textData.paint.setShadowLayer(5.0F, 0.0F, 5.0F, textData.paint.getColor());
        }
    }

    public void setTextAndStickerViewSelectedListener(TextSelectListener listener) {
        selectedListener = listener;
    }

    public void setSingleTapListener(SingleTapCallback listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    public BaseData getData() {
        return textData;
    }

    @Override
    public void onSingleTap() {
        // With no listener set, the tap does nothing.
        if (singleTapListener != null) singleTapListener.onSingleTap(textData);
    }

    @Override
    public boolean onHandleTap(float x, float y, float[] corners) {
        // The edit handle is tested first, so it wins when both corners are near the tap.
        if (editBitmap != null && isNear(x, y, corners, 1)) {
            onSingleTap();
            return true;
        }
        if (switchBitmap != null && isNear(x, y, corners, 3)) {
            // Only the flag changes; onDraw mirrors about the block centre, so position and matrix
            // stay as they are.
            textData.flipped = !textData.flipped;
            invalidate();
            return true;
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = textData.paint;
        // split drops trailing empty strings, so a text ending in a newline gets no blank last
        // line; an empty text still yields one line.
        String[] lines = textData.text.split("\n");
        float lineHeight = paint.descent() - paint.ascent();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        // For three lines with a lineHeight of 60 and positionY 500, the baselines are 380, 440
        // and 500.
        float firstBaseline = textData.positionY - (lines.length - 1) * lineHeight;
        // ascent is negative, so the top is above the first baseline; the bottom is the last
        // baseline plus descent.
        bounds.set(textData.positionX, firstBaseline + paint.ascent(), textData.positionX + width, textData.positionY + paint.descent());
        // Each line is placed in the block by the paint's alignment.
        float x = paint.getTextAlign() == Paint.Align.CENTER ? bounds.centerX()
                : paint.getTextAlign() == Paint.Align.RIGHT ? bounds.right : bounds.left;

        canvas.save();
        canvas.concat(textData.matrix);
        // Mirrors about the block centre, so the flipped text stays in place.
        if (textData.flipped) canvas.scale(-1.0F, 1.0F, bounds.centerX(), bounds.centerY());
        backgroundPaint.setColor(textData.getArgbColor());
        // The background fills the whole block under the text; a colour with alpha 0 leaves
        // nothing visible.
        canvas.drawRect(bounds, backgroundPaint);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, firstBaseline + i * lineHeight, paint);
        }
        canvas.restore();

        if (selected) {
            float[] corners = getCorners();
            drawControls(canvas, corners);
            drawHandle(canvas, editBitmap, corners, 1);
            drawHandle(canvas, switchBitmap, corners, 3);
        }
    }
}
