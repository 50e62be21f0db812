/*
 * Shrinks the text in one-pixel steps until a StaticLayout of the full text, wrapped to the
 * content width with the view's line spacing, is no taller than the content height. It runs
 * whenever the text or the view size changes. maxTextSize is captured once at construction, so
 * every fit starts again from that size rather than from the last fitted one.
 */
package melvinex.fotocollage.collagemaker.photoeditor.Cp_TemplatesView.customclass;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose text size shrinks, from the size it was created with down to 8sp, until the
 * whole text fits inside the view.
 */
public class AutoFitEditText extends AppCompatEditText {
    public float maxTextSize;
    public float minTextSize;

    public AutoFitEditText(Context context) {
        this(context, null);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        // The lower bound of the search: 8sp converted to pixels for this display.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout, width and height are 0 and fitText returns at once;
        // onSizeChanged does the fit later.
        fitText(getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w, h);
    }

    public void fitText(int width, int height) {
        int availableWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        // A copy, so the trial sizes never touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Sizes drop by 1px per step. With a maximum of 40px and a minimum of 16px, the layouts
        // tried are 40 down to 17; if none fits, the loop ends at 16, which is used without a
        // check.
        while (size > minTextSize) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, availableWidth)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
            if (layout.getHeight() <= availableHeight) {
                break;
            }
            size--;
        }
        // The size is set only when it differs, which avoids a needless relayout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
