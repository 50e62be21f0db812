/*
 * Static path helpers: the app's private files directory serves as the root, and a JPEG writer
 * saves into the shared save folder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.R;

/**
 * Where the app keeps the files it unpacks for itself, such as the collage patterns, and where it
 * saves its pictures.
 */
public class StoragePaths {
    public static int flags;

    public static String getRootPath(Context context) {
        // Internal storage, so these files are private to the app and removed along with it.
        return context.getFilesDir().getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG named save_dir_name_<time>.jpg into ApplicationGlobal.saveFolderPath; null if it can't. */
    public static File saveJpeg(Context context, Bitmap bitmap) {
        File dir = new File(ApplicationGlobal.saveFolderPath);
        // The mkdirs result is ignored; if the folder cannot be made, opening the stream throws
        // and null is returned.
        dir.mkdirs();
        // The millisecond timestamp keeps names apart; for example, two saves one second apart get
        // different files.
        File file = new File(dir, context.getString(R.string.save_dir_name) + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; the try block closes the stream before the
            // file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
