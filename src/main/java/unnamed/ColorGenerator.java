/*
 * Helper for filling a colour list while stepping through a gradient level.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;

/**
 * Builds the swatch lists of ColorAdapter one gradient step at a time.
 */
public class ColorGenerator {
    /** Appends the colour (r, g, b) to list and returns the next level, level + step. */
    public static int addGradientStep(int r, int g, int b, List<Integer> list, int level, int step) {
        list.add(Integer.valueOf(Color.rgb(r, g, b)));
        // Lets a loop write level = addGradientStep(..., level, step); level 0 with step 16
        // returns 16.
        return level + step;
    }
}
