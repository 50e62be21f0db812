/*
 * Text view that keeps a marquee scrolling: it always reports itself as focused and passes only
 * focus gains to the base class. Its typeface is loaded from assets in every constructor.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustommarquee extends AppCompatTextView {
    public CPTextViewCustommarquee(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public CPTextViewCustommarquee(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPTextViewCustommarquee(Context context) {
        super(context);
        applyFont();
    }

    // Losing focus is ignored so the marquee keeps running.
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Losing window focus is swallowed the same way, so moving to another window does not stop
        // the scroll.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public boolean isFocused() {
        // TextView checks isFocused when deciding whether to run its marquee. Returning true lets
        // the text scroll even when the view holds no real focus.
        return true;
    }

    public void applyFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"), Typeface.BOLD);
    }
}
