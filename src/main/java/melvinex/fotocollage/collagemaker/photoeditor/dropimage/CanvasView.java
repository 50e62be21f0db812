/*
 * Square view that composites a stack of edit states. onMeasure fixes the size to the measured
 * width and records it in canvasWidth and canvasHeight, and onDraw reads those values to fit each
 * bitmap. Each state is painted on a white base with an optional full-canvas background fill, then
 * a grey rectangle carrying the state's shadow, then the bitmap. The preset lists are returned as
 * live references, so callers change what is drawn by editing them.
 */
package melvinex.fotocollage.collagemaker.photoeditor.dropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import melvinex.fotocollage.collagemaker.photoeditor.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.EditState;
import unnamed.ShadowSettings;

/**
 * Square canvas. It paints each preset in order and then currentPreset, each one scaled to
 * fit and centred.
 */
public class CanvasView extends View {
    /**
     * Replaced with a new ARGB_8888 bitmap in onSizeChanged whenever the view gets a non-zero
     * size.
     */
    public Bitmap canvasBitmap;
    /**
     * Both values are set only in onMeasure, from the measured width, and stay 0 until the first
     * measure pass.
     */
    public int canvasHeight;
    public int canvasWidth;
    public CanvasViewListener canvasViewListener;
    public EditState currentPreset;
    public Paint paint;
    /**
     * Starts as the decoded logo resource. onDraw then overwrites it with each bitmap it draws, so
     * after a draw it holds the last state's bitmap.
     */
    public Bitmap image;
    public RectF destRect;
    /**
     * Drawn in list order. A later entry's background colour fills the whole canvas and hides the
     * earlier entries.
     */
    public ArrayList<EditState> presets = new ArrayList<EditState>();
    public ArrayList<EditState> undonePresets = new ArrayList();

    public CanvasView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.destRect = new RectF();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);


        // Colour of the rectangle under each bitmap. It shows only where the bitmap is
        // transparent, but it carries the shadow.
        this.paint.setColor(Color.DKGRAY);

        // Software layer so the paint's shadow layer applies to drawRect. Hardware rendering
        // supported shadows only on text before API 28.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        image = BitmapFactory.decodeResource(getResources(), R.drawable.logo);

    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<EditState> getPresets() {
        return this.presets;
    }

    public ArrayList<EditState> getUndonePresets() {
        return this.undonePresets;
    }


    // Draws every preset and then the current state; drawing stops at the first one without a bitmap.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        Iterator<EditState> it = this.presets.iterator();
        while (true) {

            if (it.hasNext()) {
                EditState next = it.next();
                if (next.bitmap == null) {
                    return;
                }
                this.image = next.bitmap;
                if (next.backgroundColor != null) {
                    canvas.drawColor(next.backgroundColor);
                }

                // The fit scale is the smaller of the two axis ratios, which keeps the whole
                // bitmap inside the square. A canvas of 1000 and a 2000x1000 bitmap give min(0.5,
                // 1.0) = 0.5.
                float min = Math.min(((float) this.canvasWidth) / ((float) this.image.getWidth()), ((float) this.canvasHeight) / ((float) this.image.getHeight()));
                float userScale = next.scale.value;
                // A scale of 0 means no user scaling, not an image of zero size.
                if (userScale != 0.0f) {
                    min *= userScale;
                }
                // With the numbers above, left = 500 - 1000*0.5 = 0 and top = 500 - 500*0.5 = 250,
                // which gives a rect from 0,250 to 1000,750. The halves use integer division, so
                // odd sizes shift the image by up to half a pixel.
                float left = (this.canvasWidth / 2) - (((float) (this.image.getWidth() / 2)) * min);
                float top = (this.canvasHeight / 2) - (((float) (this.image.getHeight() / 2)) * min);
                this.destRect.set(left, top, (((float) this.image.getWidth()) * min) + left, (((float) this.image.getHeight()) * min) + top);
                min = Math.min(this.destRect.width(), this.destRect.height());
                float max = Math.max(this.destRect.width(), this.destRect.height());

                ShadowSettings shadowSettings = next.shadow;
                // A state with no shadow settings clears the shadow an earlier state left on paint.
                if (shadowSettings != null) {
                    // min and max now hold the rect's short and long side. The radius scales with
                    // the short side and the offsets with the long side, so the shadow follows the
                    // drawn size. Opacity 0.5 gives alpha (int) 127.5 = 127.
                    this.paint.setShadowLayer(shadowSettings.radius * min, shadowSettings.offset.x * max, shadowSettings.offset.y * max, ColorUtils.setAlphaComponent(shadowSettings.color, (int) (shadowSettings.opacity * 255.0f)));
                } else {
                    this.paint.clearShadowLayer();
                }
                // drawBitmap gets a null paint, so the bitmap draws without a shadow and only the
                // rectangle casts one.
                canvas.drawRect(this.destRect, this.paint);
                canvas.drawBitmap(this.image, null, this.destRect, null);
            } else {
                // Precondition: currentPreset is non-null by the first draw.
                if (this.currentPreset.bitmap == null) {
                    return;
                }
                this.image = this.currentPreset.bitmap;
                if (this.currentPreset.backgroundColor != null) {
                    canvas.drawColor(this.currentPreset.backgroundColor);
                }

                // The same fit, scale, centring and shadow steps as in the preset loop, applied to
                // currentPreset.
                float min = Math.min(((float) this.canvasWidth) / ((float) this.image.getWidth()), ((float) this.canvasHeight) / ((float) this.image.getHeight()));
                float userScale = this.currentPreset.scale.value;
                if (userScale != 0.0f) {
                    min *= userScale;
                }
                float left = (this.canvasWidth / 2) - (((float) (this.image.getWidth() / 2)) * min);
                float top = (this.canvasHeight / 2) - (((float) (this.image.getHeight() / 2)) * min);
                this.destRect.set(left, top, (((float) this.image.getWidth()) * min) + left, (((float) this.image.getHeight()) * min) + top);
                min = Math.min(this.destRect.width(), this.destRect.height());
                float max = Math.max(this.destRect.width(), this.destRect.height());

                ShadowSettings shadowSettings = this.currentPreset.shadow;
                if (shadowSettings != null) {
                    this.paint.setShadowLayer(shadowSettings.radius * min, shadowSettings.offset.x * max, shadowSettings.offset.y * max, ColorUtils.setAlphaComponent(shadowSettings.color, (int) (shadowSettings.opacity * 255.0f)));
                } else {
                    this.paint.clearShadowLayer();
                }
                canvas.drawRect(this.destRect, this.paint);
                canvas.drawBitmap(this.image, null, this.destRect, null);
                return;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // The height offered by the parent is ignored. A measured width of 1080 yields a 1080x1080
        // view, and that width becomes the fit box for onDraw.
        this.canvasHeight = measuredWidth;
        this.canvasWidth = measuredWidth;
        setMeasuredDimension(measuredWidth, measuredWidth);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap matches the new size. createBitmap throws if either side is zero, so a zero
        // size keeps the last bitmap.
        if (w > 0 && h > 0) {
            this.canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            new Canvas(this.canvasBitmap);
        }
    }

    /**
     * The listener is only stored. CanvasViewListener declares no methods.
     */
    public void setCanvasViewListener(CanvasViewListener canvasViewListener) {
        this.canvasViewListener = canvasViewListener;
    }

    public interface CanvasViewListener {

    }
}
