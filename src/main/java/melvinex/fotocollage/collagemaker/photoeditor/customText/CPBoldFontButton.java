/*
 * Button whose constructors each switch its typeface to a font loaded from the app's assets at the
 * path given in applyFont.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CPBoldFontButton extends AppCompatButton {
    public CPBoldFontButton(Context context) {
        super(context);
        applyFont();
    }

    public CPBoldFontButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPBoldFontButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public void applyFont() {
        // The font is not loaded in the layout editor preview, where isInEditMode is true. On a
        // device, each new button reads the asset file again.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"));
        }
    }
}
