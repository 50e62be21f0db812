/*
 * One listener class serves both home buttons, told apart by option; any value other than 1 takes
 * the gallery path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Creation;
import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_PicGallery;

/**
 * Home buttons cbtn1 and cbtn4: option 0 opens the collage gallery (the interstitial ad first when
 * one is loaded), option 1 opens My creations.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Activy_AfterSplash activity;
    public final int option;

    public OptionClickListener(Activy_AfterSplash activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // My creations opens at once, with no permission check and no ad.
        if (option == 1) {
            activity.startActivity(new Intent(activity, Activy_Creation.class));
            return;
        }
        // Without storage permission the request is sent and this click does nothing more.
        if (!activity.checkStoragePermissions()) {
            return;
        }
        // The scrapbook button sets this static to true; the collage button sets it back here.
        Activy_PicGallery.isScrapBook = false;
        // Stored on the activity rather than in a local variable, because GalleryAdCallback reads
        // it from there when the ad ends.
        activity.intent = new Intent(activity, Activy_PicGallery.class);
        if (activity.appGlobal.interstitialAd != null) {
            // The callback is set after show is called. When the ad closes or fails, it starts the
            // gallery, so this click must not start it as well.
            activity.appGlobal.interstitialAd.show(activity);
            activity.appGlobal.interstitialAd.setCallback(new GalleryAdCallback(activity));
            return;
        }
        // No ad is loaded, so the gallery opens straight away.
        activity.startActivity(activity.intent);
    }
}
