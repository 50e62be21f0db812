/*
 * Receives the bitmap that PhotoEditorView.captureBitmap renders and leaves it where the export
 * task reads it. captureBitmap calls the listener before it returns, so the slot is filled once
 * that call completes.
 */
package melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpactivities;

import android.graphics.Bitmap;

import unnamed.BitmapCaptureListener;

// Stores the captured bitmap in the first slot of the holder array
public class ExportBitmapCallback implements BitmapCaptureListener {
    /**
     * A one-element array lets the creating task read the bitmap after the callback returns.
     */
    public final Bitmap[] holder;

    public final CPE_Activy_EditImage.ExportBitmapTask task;

    /**
     * Keeps the caller's own array, so the write below lands where the task reads.
     */
    public ExportBitmapCallback(CPE_Activy_EditImage.ExportBitmapTask task, Bitmap[] holder) {
        this.task = task;
        this.holder = holder;
    }

    @Override
    final public void onBitmapCaptured(Bitmap bitmap) {
        // Only slot 0 is written, so the array needs length at least one.
        this.holder[0] = bitmap;
    }
}
