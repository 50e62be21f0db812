/*
 * Text view whose three constructors all call applyFont, which sets a typeface loaded from assets
 * and asks for the bold style.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustom extends AppCompatTextView {
    public CPTextViewCustom(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public CPTextViewCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPTextViewCustom(Context context) {
        super(context);
        applyFont();
    }

    public void applyFont() {
        // There is no edit-mode check here, so the asset also loads in the layout editor preview.
        // Typeface.BOLD makes TextView fake the bold if the font lacks a bold weight.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/popins.ttf"), Typeface.BOLD);
    }
}
