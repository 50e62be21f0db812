/*
 * Runs the home screen's edit step after an interstitial ad. It passes the shared callback the
 * home screen with no intent, and goOn replays that screen's own edit click.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_AfterSplash;

/**
 * Opens the one-photo picker (request code 233) once the interstitial ad is closed or fails to
 * show.
 */
public final class EditAdCallback extends InterstitialIntentCallback {
    public EditAdCallback(Activy_AfterSplash activity) {
        super(activity, null);
    }

    /**
     * The home screen's own edit click; the used ad is dropped by now, so it opens the picker.
     */
    @Override
    public void goOn() {
        new ActivityClickListener((Activy_AfterSplash) activity, 2).onClick(null);
    }
}
