/*
 * Text view that sets a typeface from assets in each constructor, with the bold style requested on
 * top of it.
 */
package melvinex.fotocollage.collagemaker.photoeditor.customText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CPTextViewCustomMedium extends AppCompatTextView {
    public CPTextViewCustomMedium(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFont();
    }

    public CPTextViewCustomMedium(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFont();
    }

    public CPTextViewCustomMedium(Context context) {
        super(context);
        applyFont();
    }

    public void applyFont() {
        // Unlike the buttons, this has no isInEditMode guard, so it also runs in the layout editor
        // preview and needs the asset to be present there.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/OpenSans-SemiBold.ttf"), Typeface.BOLD);
    }
}
