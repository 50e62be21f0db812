package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the dominant colours of a bitmap for the drop-shadow editor's colour grids.
 */
public class BitmapLoader {
    public static final int MAX_COLORS = 16;
    /**
     * The bitmap is shrunk to about this many pixels before counting, as a colour palette needs no
     * more.
     */
    public static final int SAMPLE_AREA = 112 * 112;

    public static class BitmapSource {
        public final Bitmap bitmap;

        public BitmapSource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Sorts the opaque pixels into boxes of 16 levels per channel and returns the average colour
         * of the fullest boxes, fullest first, at most MAX_COLORS of them. A null bitmap has none.
         */
        public List<Integer> generate() {
            List<Integer> colors = new ArrayList<>();
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                return colors;
            }
            Bitmap sample = bitmap;
            int area = bitmap.getWidth() * bitmap.getHeight();
            if (area > SAMPLE_AREA) {
                double ratio = Math.sqrt(SAMPLE_AREA / (double) area);
                sample = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(bitmap.getWidth() * ratio)),
                        Math.max(1, (int) Math.ceil(bitmap.getHeight() * ratio)), false);
            }
            int[] pixels = new int[sample.getWidth() * sample.getHeight()];
            sample.getPixels(pixels, 0, sample.getWidth(), 0, 0, sample.getWidth(), sample.getHeight());
            final int[] counts = new int[4096];
            long[] reds = new long[4096];
            long[] greens = new long[4096];
            long[] blues = new long[4096];
            for (int pixel : pixels) {
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                int box = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
                counts[box]++;
                reds[box] += r;
                greens[box] += g;
                blues[box] += b;
            }
            Integer[] boxes = new Integer[4096];
            for (int i = 0; i < boxes.length; i++) {
                boxes[i] = i;
            }
            Arrays.sort(boxes, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    return counts[b] - counts[a];
                }
            });
            for (int i = 0; i < MAX_COLORS && counts[boxes[i]] > 0; i++) {
                int box = boxes[i];
                colors.add(Color.rgb((int) (reds[box] / counts[box]), (int) (greens[box] / counts[box]),
                        (int) (blues[box] / counts[box])));
            }
            return colors;
        }
    }
}
