/*
 * Posted to run after layout, it copies the activity's textColor field onto its editText.
 */
package unnamed;

import melvinex.fotocollage.collagemaker.photoeditor.activities.Activy_Text_Adding;

/**
 * Runs once the preview is laid out: the text starts in the editor's current text colour, the
 * one the result returns.
 */
public class PostLayoutRunnable implements Runnable {
    public final Activy_Text_Adding activity;

    public PostLayoutRunnable(Activy_Text_Adding activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // textColor is read when this runs, not when it is posted, so a colour changed in between
        // is the one applied.
        activity.editText.setTextColor(activity.textColor);
    }
}
