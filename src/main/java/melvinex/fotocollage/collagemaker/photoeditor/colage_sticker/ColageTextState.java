package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ColageTextState {
    public Bitmap deleteBitmap;
    public Bitmap scaleBitmap;
    public Bitmap editBitmap;
    public Bitmap switchBitmap;
    public Bitmap barBitmap;
    public CPFragment_ColageText textFragment;
    public CPFragment_ColageText.EditCallback textListener;

    /**
     * Returns null when activity or group is null. The fragment is looked up by tag until found,
     * and the listener is created once and then reused on every call.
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
