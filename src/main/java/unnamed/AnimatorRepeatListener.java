/*
 * Advances the owner's colorIndex each time the animation repeats, wrapping within the spec's
 * indicator color array.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorRepeatListener
        extends AnimatorListenerAdapter
{
    public final IndicatorAnimator owner;

    public AnimatorRepeatListener(IndicatorAnimator owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        super.onAnimationRepeat(animator);
        // Steps four colors at a time, so with 8 colors index 6 becomes (6 + 4) % 8 = 2.
        owner.colorIndex = (owner.colorIndex + 4) % owner.spec.indicatorColors.length;
    }
}
