/*
 * A global layout listener that waits for mainLayout's first non-zero height, copies that height
 * to container, then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * After the first layout, fixes the container at the height the screen had then, so the soft
 * keyboard does not squeeze the editor.
 */
public class TextLibLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RelativeLayout mainLayout;
    public final RelativeLayout container;

    public TextLibLayoutListener(Activy_Text_Adding activity, RelativeLayout mainLayout, RelativeLayout container) {
        this.mainLayout = mainLayout;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes with a height of 0 are skipped, and the listener stays registered until a
        // real height arrives.
        if (mainLayout.getHeight() > 0) {
            // Removed first, so the requestLayout below does not run this handler again.
            mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            container.getLayoutParams().height = mainLayout.getHeight();
            container.requestLayout();
        }
    }
}
