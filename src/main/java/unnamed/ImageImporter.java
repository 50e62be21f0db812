/*
 * Keeps the context for decoding and leaves onImageImported to a subclass; ImportTask holds one
 * owner plus fields for the Uri, the decoded bitmap and the progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.MyAsyncTask;

import java.io.IOException;

/**
 * Loads a picked image in the background behind a loading dialog; the owner gets the decoded
 * bitmap in image, then onImageImported with its Uri.
 */
public abstract class ImageImporter {
    public final Context context;
    /**
     * Text for the loading dialog; null until it is assigned.
     */
    public String loadingMessage;
    public Bitmap image;

    public ImageImporter(Context context) {
        this.context = context;
    }

    public Bitmap decodeImage(Uri uri) throws IOException {
        // Decodes the full image through the content resolver on the calling thread, so it belongs
        // in the background task; a Uri that is missing or cannot be read raises IOException.
        return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
    }

    public abstract void onImageImported(Uri uri);

    public static class ImportTask extends MyAsyncTask<Uri, Void, Void> {
        public final ImageImporter owner;
        public Bitmap image;
        public Uri uri;
        public ProgressDialog progressDialog;

        public ImportTask(ImageImporter owner) {
            this.owner = owner;
        }
    }
}
