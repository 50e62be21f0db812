/*
 * Callback type for code that renders an editor view into a bitmap and hands it on.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a bitmap rendered from an editor view.
 */
public interface BitmapCaptureListener {
    void onBitmapCaptured(Bitmap bitmap);
}
