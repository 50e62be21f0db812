/*
 * Text view that loads one typeface from assets in each constructor and applies it with the bold
 * style.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustomBold extends AppCompatTextView {
    public CPTextViewCustomBold(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public CPTextViewCustomBold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }
    public CPTextViewCustomBold(Context context) {
        super(context);
        applyFont();
    }

    public void applyFont() {
        // The two-argument setTypeface synthesises any style the typeface lacks, so a font with no
        // bold weight is drawn with fake bold.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"), Typeface.BOLD);
    }
}
