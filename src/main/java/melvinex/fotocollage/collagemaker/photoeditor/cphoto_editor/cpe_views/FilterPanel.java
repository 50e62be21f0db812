/*
 * Holds the filter view and the draw view laid over it, found by id once inflation ends.
 * setInteractive switches the draw view's touch handling.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.wysaid.view.ImageGLSurfaceView;

import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * The filter view that renders the photo, with a draw view over it that takes strokes only while
 * the panel is interactive.
 */
public class FilterPanel extends FrameLayout {
    public ImageGLSurfaceView filterView;
    public DrawView drawView;

    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be among this panel's inflated children, or these fields stay null.
        filterView = findViewById(R.id.filterView);
        drawView = findViewById(R.id.drawView);
    }

    public void setInteractive(boolean interactive) {
        // Only the draw view is toggled, and a disabled DrawView passes touches on.
        drawView.setEnabled(interactive);
    }
}
