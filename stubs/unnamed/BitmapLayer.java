// Stand-in for a library-internal layer type that the unused fragment unnamed/BitmapOverlayDrawable extends
// (its library is not identified; no served jar has it): only the members the fragment uses.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class BitmapLayer {
    public Matrix matrix = new Matrix();

    public abstract BitmapLayer getChild(int i);

    public abstract int getChildCount();

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void drawBitmaps(Canvas canvas);

    public abstract void recycleBitmaps();
}
