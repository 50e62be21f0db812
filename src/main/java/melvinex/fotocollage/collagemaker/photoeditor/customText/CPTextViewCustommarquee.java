package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustommarquee extends AppCompatTextView {
    public CPTextViewCustommarquee(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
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
    public void onFocusChanged(boolean z, int i, Rect rect) {
        if (z) {
            super.onFocusChanged(z, i, rect);
        }
    }

    /**
     * Only gaining window focus reaches the superclass, so switching windows does not stop the
     * marquee.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        if (z) {
            super.onWindowFocusChanged(z);
        }
    }

    /**
     * Always true, so the view counts as focused for marquee scrolling even while another view
     * holds input focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public void applyFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"), Typeface.BOLD);
    }
}
