/*
 * Callers have to use the returned bitmap, which may not be the one passed in.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One step of a CPU filter chain. It works on the given mutable bitmap and returns the result.
 */
public interface ImageFilter {
    Bitmap apply(Bitmap bitmap);
}
