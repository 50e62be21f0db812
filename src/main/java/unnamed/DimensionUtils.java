/*
 * Holds one conversion from dp to screen pixels.
 */
package unnamed;

import android.content.Context;

public class DimensionUtils {
    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        // At density 2.75, 10 dp is 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
