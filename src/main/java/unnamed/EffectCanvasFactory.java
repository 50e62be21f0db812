/*
 * Sets the numbered effect through Fragment_CImageEffect before wrapping the bitmap, so the
 * returned canvas arrives only once the effect is in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import melvinex.fotocollage.collagemaker.photoeditor.editColage.Fragment_CImageEffect;

/**
 * Installs GPU effect n on the shared GPUImage and gives the canvas its result is drawn on.
 */
public class EffectCanvasFactory {
    public static Canvas create(int effect, Bitmap bitmap) {
        Fragment_CImageEffect.applyGpuEffect(effect);
        return new Canvas(bitmap);
    }
}
