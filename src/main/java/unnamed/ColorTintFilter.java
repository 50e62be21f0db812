/*
 * Tints a bitmap by building one 256-entry lookup table per colour channel and passing them to
 * ContrastFilter.applyTable, which rewrites the bitmap in place.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Adds depth times each factor to its channel: (100, 0.2, 0.2, 0.1) adds 20 to red and green and
 * 10 to blue.
 */
public class ColorTintFilter implements ImageFilter {
    public int depth;
    public float red;
    public float green;
    public float blue;

    public ColorTintFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public Bitmap apply(Bitmap bitmap) {
        int[][] tables = new int[3][256];
        float[] factors = {red, green, blue};
        for (int c = 0; c < 3; c++) {
            for (int i = 0; i < 256; i++) {
                // Clamped to 0..255. With depth 100 and factor 0.2, input 250 gives 270 and is
                // stored as 255; a negative factor darkens, down to 0.
                tables[c][i] = Math.max(0, Math.min(255, Math.round(i + depth * factors[c])));
            }
        }
        return ContrastFilter.applyTable(bitmap, tables[0], tables[1], tables[2]);
    }
}
