package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ColageTextState {
    public Bitmap foregroundBitmap;
    public Bitmap backBitmap;
    public Bitmap overlayBitmap;
    public Bitmap mainBitmap;
    public Bitmap previewBitmap;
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
            textListener = new CPFragment_ColageText.EditCallback() {

            };
        }
        return textListener;
    }
}
