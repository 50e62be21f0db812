/*
 * Measures like a normal image view, then shrinks itself to a square whose side is the smaller of
 * the measured width and height.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colagemakerUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView_all extends AppCompatImageView {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Example: a measured 400×600 becomes 400×400, and 600×400 also becomes 400×400. Equal
        // sides take the else branch and keep their size.
        if (width < getMeasuredHeight()) {
            setMeasuredDimension(width, width);
        } else {
            int height = getMeasuredHeight();
            setMeasuredDimension(height, height);
        }
    }

    public SquareImageView_all(Context context) {
        super(context);
    }

    public SquareImageView_all(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView_all(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
