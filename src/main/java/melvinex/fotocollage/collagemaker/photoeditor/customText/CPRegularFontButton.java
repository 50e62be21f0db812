/*
 * Button that replaces its typeface in each constructor with a font read from the app's assets.
 * The layout editor preview is left out.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CPRegularFontButton extends AppCompatButton {
    public CPRegularFontButton(Context context) {
        super(context);
        applyFont();
    }
    public CPRegularFontButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPRegularFontButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public void applyFont() {
        // createFromAsset reads the file on every construction and throws a RuntimeException if
        // the path is not found in assets.
        if (!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/COMFORTAA-REGULAR_0.TTF"));
        }
    }
}
