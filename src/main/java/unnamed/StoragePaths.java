package unnamed;

import android.content.Context;

/**
 * Where the app keeps the files it unpacks for itself, such as the collage patterns.
 */
public class StoragePaths {
    public static int flags;

    public static String getRootPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
