/*
 * Holds one reference to the text-adding activity, fixed when constructed, as an ActivityCallback
 * implementation.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

public class ActivityHolder implements ActivityCallback {
    public final Activy_Text_Adding activity;

    public ActivityHolder(Activy_Text_Adding activity) {
        this.activity = activity;
    }
}
