/*
 * Sets the application-wide adFlag back to the string "true" when it runs. It holds only the
 * ApplicationGlobal whose field it writes.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.ApplicationGlobal;

/**
 * Opens the creations screen's ad gate again: CreationShareListener clears ApplicationGlobal.adFlag
 * and posts this to run 25 s later.
 */
public class AdFlagResetRunnable implements Runnable {
    public final ApplicationGlobal appGlobal;

    public AdFlagResetRunnable(ApplicationGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }

    @Override
    public void run() {
        appGlobal.adFlag = "true";
    }
}
