/*
 * Paints a radial gradient onto the given bitmap itself and returns that same bitmap, so the
 * bitmap must be mutable and the caller's bitmap is changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * Darkens the corners: black that fades in from the middle of the picture, reaching alpha (0..255)
 * at the corners.
 */
public class VignetteFilter implements ImageFilter {
    public int alpha;

    public VignetteFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The radius is half the diagonal, so the gradient ends exactly at the corners; for
        // example, a 300 by 400 bitmap gives radius 250. The area stays clear out to 40% of the
        // radius and then darkens, and any alpha above 255 is capped.
        paint.setShader(new RadialGradient(width / 2.0f, height / 2.0f, (float) Math.hypot(width, height) / 2.0f,
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(Math.min(255, alpha), 0, 0, 0)},
                new float[]{0.0f, 0.4f, 1.0f}, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawRect(0.0f, 0.0f, width, height, paint);
        return bitmap;
    }
}
