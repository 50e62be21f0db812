/*
 * Builds a 256-entry lookup table on every call and passes the same table for all three channels
 * to ContrastFilter.applyTable.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Brightness: adds the same value to red, green and blue, clamped to 0..255.
 */
public class ExposureFilter implements ImageFilter {
    public int brightness;

    public ExposureFilter(int brightness) {
        this.brightness = brightness;
    }

    public Bitmap apply(Bitmap bitmap) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Brightness 40 maps 0 to 40 and 230 to 255; brightness -40 maps 30 to 0.
            table[i] = Math.max(0, Math.min(255, i + brightness));
        }
        return ContrastFilter.applyTable(bitmap, table, table, table);
    }
}
