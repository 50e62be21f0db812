/*
 * Frame container kept square: both measuring and size-change handling copy the width value into
 * the height slot before the framework sees it.
 */
package melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {
    public CustomSquareFrameLayout(Context context) {
        super(context);
    }

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured by super first; the width spec value then overrides both measured
        // dimensions.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
