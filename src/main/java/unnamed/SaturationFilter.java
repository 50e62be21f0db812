/*
 * Draws the source into a new bitmap through a saturation colour filter, leaving the source bitmap
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Saturation in percent around the original: -100 gives gray, 0 keeps the colours, 100 doubles
 * their distance from gray. The result is a new ARGB_8888 bitmap drawn through
 * ColorMatrix.setSaturation.
 */
public class SaturationFilter implements ImageFilter {
    public float level;

    public SaturationFilter(float level) {
        this.level = level;
    }

    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        // Maps percent to a factor: -50 gives 0.5 and 100 gives 2. Anything at or below -100
        // becomes 0, which is full gray.
        matrix.setSaturation(Math.max(0.0f, 1.0f + level / 100.0f));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The output always has the same width and height as the input.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(output).drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
