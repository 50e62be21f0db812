package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.SingleTapCallback;

/**
 * Single-tap callback carrying state, activity, index and container. All are fixed at
 * construction.
 */
public class ColageTextContext implements SingleTapCallback {
    public final ViewGroup group;
    public final int index;
    public final FragmentActivity activity;
    public final ColageTextState owner;

    public ColageTextContext(final ColageTextState owner, final FragmentActivity activity, final int index, final ViewGroup group) {
        this.owner = owner;
        this.activity = activity;
        this.index = index;
        this.group = group;
    }

    /**
     * Opens the text panel again on the tapped text: a new panel with that text's data takes the
     * place of the one that placed it.
     */
    @Override
    public void onSingleTap(TextData textData) {
        Fragment placed = activity.getSupportFragmentManager().findFragmentByTag("myTextLibFragmentTag");
        owner.openTextPanel(activity, group, index, placed.getId(), textData);
    }
}
