/*
 * setScale replaces the whole matrix with the scale and drops any earlier translation; the save
 * needs a matching restore later.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public class MatrixTransformer {
    /** Scales the artwork by scale * factor through the matrix and opens the drawing's group. */
    public static void apply(float scale, float factor, Matrix matrix, Canvas canvas) {
        matrix.setScale(scale * factor, scale * factor);
        canvas.save();
    }
}
