/*
 * Blurs a bitmap held as ARGB ints. blur copies the pixels out and runs three rounds of a
 * horizontal then a vertical box blur, switching between two arrays, then writes the result into a
 * new bitmap. boxBlur is written once for both directions: the distance between neighbours and
 * between line starts are passed in as arguments.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs with three passes of a box blur of the given radius, close to a gaussian. The source is
 * left as it is; the result is a new mutable bitmap of the same size.
 */
public class BlurHelper {
    public Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            // Horizontal: rows of width pixels, neighbours 1 apart, rows width apart. The result
            // goes into buffer.
            boxBlur(pixels, buffer, width, height, radius, 1, width);
            // Vertical: reads buffer back into pixels, with columns of height pixels, neighbours
            // width apart and columns 1 apart. After each round the data is back in pixels.
            boxBlur(buffer, pixels, height, width, radius, width, 1);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each line of length pixels over a window of 2 * radius + 1, edges clamped. step is
     * the distance between neighbours of a line and lineStep between the starts of two lines.
     */
    static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        // Radius 2, for example, averages 5 pixels.
        int window = radius + radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the running sums for the window centred on index 0. Indexes outside the line
            // are clamped to its first pixel, so that edge pixel is counted several times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + Math.max(0, Math.min(length - 1, i)) * step];
                // Unsigned shift, so an alpha of 0xff does not come out negative.
                a += p >>> 24;
                r += p >> 16 & 0xff;
                g += p >> 8 & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates each average. Each channel stays within 0..255, so
                // packing cannot spill into a neighbouring channel.
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step: the pixel entering at i + radius + 1 is added and
                // the one leaving at i - radius is removed, both clamped to the line. Each output
                // therefore costs the same work whatever the radius.
                int add = in[start + Math.min(length - 1, i + radius + 1) * step];
                int remove = in[start + Math.max(0, i - radius) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += (add >> 16 & 0xff) - (remove >> 16 & 0xff);
                g += (add >> 8 & 0xff) - (remove >> 8 & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }
}
