package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Defaults: never hit, never touchable, no data, and no effect from selection or setMatrix.
 */
public class DecorateView extends View {
    public boolean hitTest(float paramFloat1, float paramFloat2) {
        return false;
    }

    public boolean isTouchable() {
        return false;
    }

    public void setDecorateViewSelected(boolean paramBoolean) {
    }

    public void setMatrix(MyMatrix paramMyMatrix) {
    }

    /**
     * The listener is only stored; nothing in this class calls it.
     */
    public void setOnDecorateViewTouchUp(TouchUpListener paramTouchUpListener) {
        touchUpListener = paramTouchUpListener;
    }

    public TouchUpListener touchUpListener;

    public DecorateView(Context paramContext) {
        super(paramContext);
    }

    public DecorateView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public DecorateView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public float getRotationAt(float x, float y) {
        return -2.0f;
    }

    public BaseData getData() {
        return null;
    }

    public static abstract interface TouchUpListener {
        public abstract void onTouchUp(BaseData paramBaseData);
    }
}
