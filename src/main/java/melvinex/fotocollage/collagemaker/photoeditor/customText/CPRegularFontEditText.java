/*
 * Text input field that sets a typeface loaded from assets in every constructor, in the same way
 * as the font buttons in this package.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CPRegularFontEditText extends AppCompatEditText {
    public CPRegularFontEditText(Context context) {
        super(context);
        applyFont();
    }

    public CPRegularFontEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPRegularFontEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public void applyFont() {
        // isInEditMode is true only in the layout editor's preview. There the asset lookup is
        // skipped and the default typeface stays.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"));
        }
    }
}
