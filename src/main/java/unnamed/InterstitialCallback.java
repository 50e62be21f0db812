/*
 * goOn starts the stored intent first and then finishes the editor, so returning from the share
 * screen does not land back in the editor.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.dropimage.DropImage_Act;

/**
 * Opens the share screen intent that SaveImageTask stored in the drop-shadow editor once the
 * interstitial is closed or fails to show, and leaves the editor.
 */
public class InterstitialCallback extends InterstitialIntentCallback {
    public InterstitialCallback(DropImage_Act activity) {
        super(activity, activity.launchIntent);
    }

    @Override
    public void goOn() {
        super.goOn();
        activity.finish();
    }
}
