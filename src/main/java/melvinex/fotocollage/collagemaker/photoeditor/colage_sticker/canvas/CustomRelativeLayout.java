/*
 * Declares a RelativeLayout subtype with setters for a text-apply listener and a single-tap
 * callback, plus an empty nested TouchCallback interface; neither setter keeps any reference to
 * what it receives.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.canvas;

import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.SingleTapCallback;
import unnamed.TextApplyListener;

public class CustomRelativeLayout extends RelativeLayout {

    protected CustomRelativeLayout() {
        super(null);
    }

    public void setApplyTextListener(TextApplyListener textApplyListener) {
    }

    public void setSingleTapListener(SingleTapCallback singleTapCallback) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    public interface TouchCallback {
    }
}
