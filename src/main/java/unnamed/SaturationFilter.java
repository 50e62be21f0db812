package unnamed;

import android.graphics.Bitmap;

/**
 * Saturation in percent around the original: -100 gives gray, 0 keeps the colours, 100 doubles
 * their distance from gray.
 */
public class SaturationFilter implements ImageFilter {
    public float level;

    public SaturationFilter(float level) {
        this.level = level;
    }

    public Bitmap apply(Bitmap bitmap) {
        float factor = Math.max(0.0f, 1.0f + level / 100.0f);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int red = p >> 16 & 0xff;
            int green = p >> 8 & 0xff;
            int blue = p & 0xff;
            float gray = red * 0.3f + green * 0.59f + blue * 0.11f;
            pixels[i] = (p & 0xff000000) | clamp(gray + (red - gray) * factor) << 16
                    | clamp(gray + (green - gray) * factor) << 8 | clamp(gray + (blue - gray) * factor);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
