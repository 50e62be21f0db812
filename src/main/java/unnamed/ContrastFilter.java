/*
 * Changes contrast with one lookup table shared by all three channels. applyTable is the per-pixel
 * loop, and ColorTintFilter uses it too.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Contrast: scales every channel's distance from mid gray (128) by the factor; 1 keeps the image.
 */
public class ContrastFilter implements ImageFilter {
    public float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public Bitmap apply(Bitmap bitmap) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // With factor 1.5, 200 becomes 72 * 1.5 + 128 = 236, and 20 becomes -162 + 128 = -34,
            // which is clamped to 0.
            table[i] = Math.max(0, Math.min(255, Math.round((i - 128) * contrast + 128)));
        }
        return applyTable(bitmap, table, table, table);
    }

    /**
     * Maps each channel through its 256-entry table in place; alpha is kept.
     */
    static Bitmap applyTable(Bitmap bitmap, int[] red, int[] green, int[] blue) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Alpha is masked through unchanged. Each colour byte indexes its table, so every
            // table must hold 256 entries in 0..255.
            pixels[i] = (p & 0xff000000) | red[p >> 16 & 0xff] << 16 | green[p >> 8 & 0xff] << 8 | blue[p & 0xff];
        }
        // Writes into the same bitmap and returns it; setPixels throws on an immutable bitmap.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
