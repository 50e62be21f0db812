package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class AnimationInterpolators {
    public static Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Grows the view by a tenth and back, so a tap on it shows.
     */
    public static void pulse(View view) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).setInterpolator(interpolator)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setInterpolator(interpolator);
                    }
                });
    }
}
