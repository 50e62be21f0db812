package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;

/**
 * Opens the one-photo picker (request code 233) once the interstitial ad is closed or fails to
 * show, and asks for the next ad.
 */
public final class EditAdCallback extends AdCallback {
    public final Activy_AfterSplash activity;

    public EditAdCallback(Activy_AfterSplash activity) {
        this.activity = activity;
    }

    private void openPicker() {
        activity.appGlobal.interstitialAd = null;
        activity.appGlobal.loadInterstitialAd();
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

    @Override
    public void onAdDismissed() {
        openPicker();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        openPicker();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShown() {
        activity.appGlobal.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
