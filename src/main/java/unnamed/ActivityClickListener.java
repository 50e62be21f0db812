/*
 * Routes button clicks to one of four actions, picked by an integer code fixed at construction and
 * switched on in onClick. The target screen is stored as an Object and cast back to its real type
 * in each branch. Codes 0 to 2 act on the after-splash screen. The second constructor fixes code
 * 3, which closes the disclaimer screen. For codes 1 and 2, an interstitial ad loaded on the
 * shared application object is shown first, and a callback object takes over from there; otherwise
 * the listener goes on by itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Disclaimr;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_PicGallery;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Settings;
import melvinex.fotocollage.collagemaker.photoeditor.cphoto_editor.cpe_features.cpe_picker.CPEActivy_PhotoPicker;

import java.util.Objects;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as Object because it holds either screen type; each branch casts it to the type that
     * branch expects.
     */
    public final Object target;

    /**
     * Meant for codes 0, 1 and 2; any other value falls to the default branch, whose cast to
     * Activy_Disclaimr needs a disclaimer screen as target.
     */
    public ActivityClickListener(Activy_AfterSplash activy_AfterSplash, int action) {
        this.action = action;
        this.target = activy_AfterSplash;
    }

    public ActivityClickListener(Activy_Disclaimr activy_Disclaimr) {
        this.action = 3;
        this.target = activy_Disclaimr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity;
        switch (this.action) {
            case 0:
                // Open the settings screen
                activity = (Activy_AfterSplash) this.target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, Activy_Settings.class));
                return;
            case 1:
                // Open the gallery, showing the interstitial ad first when one is loaded
                Activy_AfterSplash activy_AfterSplash = (Activy_AfterSplash) this.target;
                // Nothing happens on this click unless the screen's storage permission check
                // returns true.
                if (activy_AfterSplash.checkStoragePermissions()) {
                    Activy_PicGallery.isScrapBook = true;
                    Activy_PicGallery picGallery = activy_AfterSplash.picGallery;
                    // Throws NullPointerException if the screen's picGallery field is null, before
                    // any navigation starts.
                    Objects.requireNonNull(picGallery);
                    // Kept in a field of the screen rather than a local, so it outlives this
                    // method while the ad is on screen.
                    activy_AfterSplash.intent = new Intent(activy_AfterSplash, Activy_PicGallery.class);
                      if (activy_AfterSplash.appGlobal.interstitialAd != null) {
                        activy_AfterSplash.appGlobal.interstitialAd.show(activy_AfterSplash);
                        // The callback gets only the screen, so anything it needs afterwards must
                        // be reachable from that screen.
                        activy_AfterSplash.appGlobal.interstitialAd.setCallback(new GalleryAdCallback(activy_AfterSplash));
                        return;
                    }
                    activy_AfterSplash.startActivity(activy_AfterSplash.intent);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    return;
                }
                return;
            case 2:
                // Pick a single photo to edit, showing the interstitial ad first when one is loaded
                Activy_AfterSplash activy_AfterSplash2 = (Activy_AfterSplash) this.target;
                Objects.requireNonNull(activy_AfterSplash2);
                // The static edit mode is set before the branch, so it holds on both the ad path
                // and the direct path.
                ApplicationGlobal.editMode = "edit";
                  if (activy_AfterSplash2.appGlobal.interstitialAd != null) {
                    activy_AfterSplash2.appGlobal.interstitialAd.show(activy_AfterSplash2);
                    activy_AfterSplash2.appGlobal.interstitialAd.setCallback(new EditAdCallback(activy_AfterSplash2));
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Picker options: at most one photo, no preview and no camera entry.
                bundle.putInt("MAX_COUNT", 1);
                bundle.putBoolean("PREVIEW_ENABLED", false);
                bundle.putBoolean("SHOW_CAMERA", false);
                boolean hasPermission = ContextCompat.checkSelfPermission(activy_AfterSplash2, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (!hasPermission) {
                    // On this path the permission prompt (request code 2) is shown and the picker
                    // is not opened on this click.
                    ActivityCompat.requestPermissions(activy_AfterSplash2, PickerPermissions.permissions, 2);
                }
                if (hasPermission) {
                    intent.setClass(activy_AfterSplash2, CPEActivy_PhotoPicker.class);
                    intent.putExtras(bundle);
                    // Request code 233 is the value the screen's result handler receives when the
                    // picker returns.
                    activy_AfterSplash2.startActivityForResult(intent, 233);
                }
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                return;

            // Any code other than 0, 1 or 2 lands here, so the target must be the disclaimer
            // screen set up by the second constructor.
            default:
        // Close the disclaimer screen
        activity = (Activy_Disclaimr) this.target;
        activity.finish();
        return;
        }
    }
}
