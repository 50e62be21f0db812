/*
 * Holds the sticker owner, activity and view group as the StickerHost handed to
 * CPFragment_Stickers. It declares no overriding methods here and only stores the three
 * references.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class StickerFragmentContext implements CPFragment_Stickers.StickerHost {
    public final ViewGroup group;
    public final StickerState owner;
    public final FragmentActivity activity;

    public StickerFragmentContext(final StickerState owner, final FragmentActivity activity, final ViewGroup group) {
        this.owner = owner;
        this.activity = activity;
        this.group = group;
    }


}
