/*
 * Holds one static array with the read and write storage permission names for the request.
 */
package unnamed;

import android.Manifest;

/**
 * The permissions the photo picker needs before it can list the device's photos.
 */
public class PickerPermissions {
    public static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
