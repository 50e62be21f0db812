/*
 * Keeps the shared bitmaps and the text panel fragment and its edit callback for placing text on a
 * collage. openTextPanel swaps in a new CPFragment_ColageText under the tag
 * "myTextLibFragmentTag", and getTextListener gives it a TextCallback. That callback is built on
 * the first call only, so it keeps the activity, group and index it was first given.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ColageTextState {
    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;
    public Bitmap editBitmap;
    public Bitmap switchBitmap;
    public Bitmap barBitmap;
    public CPFragment_ColageText textFragment;
    /**
     * Created lazily by getTextListener and then reused for every panel this state opens.
     */
    public CPFragment_ColageText.EditCallback textListener;

    /**
     * Returns null when activity or group is null. Otherwise it fills textFragment from the
     * fragment manager if it is still unset, and builds the listener only once. A later call with
     * another group or index still gets the first listener, which keeps the first group and index.
     */
    public CPFragment_ColageText.EditCallback getTextListener(final FragmentActivity activity, final ViewGroup group, final int index) {
        if (activity == null || group == null) return null;
        final FragmentManager manager = activity.getSupportFragmentManager();
        if (textFragment == null) {
            textFragment = (CPFragment_ColageText) manager.findFragmentByTag("myTextLibFragmentTag");
        }
        if (textListener == null) {
            textListener = new TextCallback(this, activity, group, index, manager);
        }
        return textListener;
    }

    /**
     * Opens a new text panel in containerId on data (null for a new text), in place of the panel
     * already there.
     */
    public void openTextPanel(FragmentActivity activity, ViewGroup group, int index, int containerId, TextData data) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment placed = manager.findFragmentByTag("myTextLibFragmentTag");
        Bundle bundle = new Bundle();
        bundle.putSerializable("text_data", data);
        // textFragment is set before getTextListener runs, so the tag lookup inside it is skipped
        // on this path.
        textFragment = new CPFragment_ColageText();
        textFragment.setArguments(bundle);
        textFragment.callback = getTextListener(activity, group, index);
        // The remove and add happen in one transaction, and commitNow applies it before the method
        // returns. Because the new panel reuses the same tag, the next lookup by tag finds it and
        // not the removed one.
        FragmentTransaction transaction = manager.beginTransaction();
        if (placed != null) {
            transaction.remove(placed);
        }
        transaction.add(containerId, textFragment, "myTextLibFragmentTag").commitNow();
    }

    /**
     * What the text fragment's OK and back need: where placed texts go and how to close it.
     */
    public static class TextCallback implements CPFragment_ColageText.EditCallback {
        public final ColageTextState owner;
        public final FragmentActivity activity;
        public final ViewGroup container;
        public final int index;
        public final FragmentManager fragmentManager;

        public TextCallback(ColageTextState owner, FragmentActivity activity, ViewGroup container, int index, FragmentManager fragmentManager) {
            this.owner = owner;
            this.activity = activity;
            this.container = container;
            this.index = index;
            this.fragmentManager = fragmentManager;
        }
    }
}
