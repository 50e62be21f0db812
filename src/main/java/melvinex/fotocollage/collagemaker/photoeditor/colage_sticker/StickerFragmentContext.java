package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * Host handed to the sticker fragment. It bundles the state, activity and container, all fixed at
 * construction.
 */
public class StickerFragmentContext implements CPFragment_Stickers.StickerHost {
    public final ViewGroup group;
    public final StickerState owner;
    public final FragmentActivity activity;

    public StickerFragmentContext(final StickerState owner2, final FragmentActivity activity2, final ViewGroup group2) {
        owner = owner2;
        activity = activity2;
        group = group2;
    }


}
