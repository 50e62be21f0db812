/*
 * The intent is read once, at construction, so the home screen has to set its intent field before
 * creating this callback.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;

/**
 * Opens the gallery intent that the home screen stored in its intent field once the interstitial
 * ad is closed or fails to show.
 */
public final class GalleryAdCallback extends InterstitialIntentCallback {
    public GalleryAdCallback(Activy_AfterSplash activity) {
        super(activity, activity.intent);
    }
}
