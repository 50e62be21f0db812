/*
 * Walks the group's direct children and clears the selection flag on every DecorateView except the
 * chosen one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.DecorateView;

/**
 * Keeps one overlay selected in the group: selecting a sticker or text deselects the others.
 */
public class StickerSelectedListener {
    public final ViewGroup group;

    public StickerSelectedListener(ViewGroup group) {
        this.group = group;
    }

    public void onSelected(DecorateView selected) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Views nested deeper and children that are not DecorateView are left untouched, and
            // the selected view's own flag is not set here.
            if (child instanceof DecorateView && child != selected) {
                ((DecorateView) child).setDecorateViewSelected(false);
            }
        }
    }
}
