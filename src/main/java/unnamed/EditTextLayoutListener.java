/*
 * Runs on every global layout of the editor's window and works keyboardShown out again each time,
 * so the flag follows the keyboard going up and going down, while showPanel(0) is called only
 * while the keyboard counts as up.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Notes whether the soft keyboard covers the window (more than a quarter of it hidden); while it
 * is up, the tool panels give way to it.
 */
public class EditTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activy_Text_Adding activity;

    public EditTextLayoutListener(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activity.editText.getWindowVisibleDisplayFrame(visible);
        int height = activity.editText.getRootView().getHeight();
        // Root height 2000 and visible bottom 1400 leave 600 hidden. That is more than 500, so the
        // keyboard counts as shown. A bottom of 1600 leaves 400, and it does not.
        activity.keyboardShown = height - visible.bottom > height / 4;
        if (activity.keyboardShown) {
            activity.showPanel(0);
        }
    }
}
