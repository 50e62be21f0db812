package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Listener for a media scan operation; both callbacks do nothing.
public class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * The save task argument is not stored, and scan results are ignored, so nothing waits on
     * them.
     */
    public MediaScanListener(CPE_Activy_EditImage.SaveImageTask task) {
    }

    @Override
    public void onMediaScannerConnected() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
