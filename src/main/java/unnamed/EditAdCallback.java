package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;

/**
 * Opens the one-photo picker (request code 233) once the interstitial ad is closed or fails to
 * show.
 */
public final class EditAdCallback extends InterstitialIntentCallback {
    public EditAdCallback(Activy_AfterSplash activity) {
        super(activity, null);
    }

    @Override
    public void goOn() {
        Bundle bundle = new Bundle();
        bundle.putInt("MAX_COUNT", 1);
        bundle.putBoolean("PREVIEW_ENABLED", false);
        bundle.putBoolean("SHOW_CAMERA", false);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PickerPermissions.permissions, 2);
            return;
        }
        Intent intent = new Intent(activity, CPEActivy_PhotoPicker.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 233);
    }
}
