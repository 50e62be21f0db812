/*
 * Offers a shared ease-in-ease-out interpolator and passes a view's tap pulse on to the collage
 * text panel's bounce.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import melvinex.fotocollage.collagemaker.photoeditor.colage_sticker.CPFragment_ColageText;

public class AnimationInterpolators {
    /**
     * Static, so every caller uses this one instance.
     */
    public static Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * The tap feedback of the collage's text panel: the view springs back from 90 %.
     */
    public static void pulse(View view) {
        CPFragment_ColageText.bounce(view);
    }
}
