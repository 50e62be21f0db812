// Stand-in for the GL filter view of the native filter library android-gpuimage-plus (not served): a
// plain view that shows the photo and keeps the filter config, nothing more.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {
    public String filterConfig = "";

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library renders the image through this filter; this stub only stores it.
     */
    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }
}
