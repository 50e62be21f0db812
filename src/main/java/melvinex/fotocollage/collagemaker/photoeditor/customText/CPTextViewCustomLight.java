/*
 * Text view that applies a bold-styled typeface read from assets. It uses the same asset path and
 * style as the bold and medium variants.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustomLight extends AppCompatTextView {
    public CPTextViewCustomLight(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public CPTextViewCustomLight(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPTextViewCustomLight(Context context) {
        super(context);
        applyFont();
    }

    public void applyFont() {
        // The font is decoded again for every instance. If the asset is missing, createFromAsset
        // throws and the inflation of any layout using this view fails.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"), Typeface.BOLD);
    }
}
