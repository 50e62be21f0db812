package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

/**
 * Two children run the same keyframe cycle, and the second is offset so the pair stays out of
 * step.
 */
public class SpinnerSprite extends SpriteDrawable {
    @Override
    public SpriteChild[] createChildren() {
        return new SpriteChild[]{
                new SpinnerFrameAnimator(0),
                new SpinnerFrameAnimator(3)
        };
    }

    @Override
    public void setupChildren(SpriteChild... children) {
        // Without start-frame support the second child is offset by a negative delay instead
        if (Build.VERSION.SDK_INT < 24) {
            // -900 is half of the 1800 ms duration set in createAnimator, so the second child runs
            // half a cycle apart; change both together.
            children[1].startDelay = -900;
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Rect adjustBounds = adjustBounds(rect);
        super.onBoundsChange(adjustBounds);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child draws in the top-left quarter of the adjusted bounds, e.g. 400x400 bounds
            // give a 100x100 child at left/top.
            getChild(i).setDrawBounds(adjustBounds.left, adjustBounds.top, adjustBounds.left + (adjustBounds.width() / 4), adjustBounds.top + (adjustBounds.height() / 4));
        }
    }

    public class SpinnerFrameAnimator extends AnimatorFactory {
        public int startFrame;

        public SpinnerFrameAnimator(int i) {
            this.startFrame = i;
        }

        @Override
        public ValueAnimator createAnimator() {
            float[] fractions;
            SpriteAnimatorBuilder spriteAnimatorBuilder = new SpriteAnimatorBuilder(this);
            // All four property arrays share these six fractions, so each value array must have
            // exactly six entries; rotation covers one full turn per cycle.
            spriteAnimatorBuilder.e(fractions = new float[]{0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f}, SpriteChild.ROTATION, new Integer[]{0, -90, -179, -180, -270, -360});
            spriteAnimatorBuilder.d(fractions, SpriteChild.TRANSLATE_X, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
            spriteAnimatorBuilder.d(fractions, SpriteChild.TRANSLATE_Y, new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.75f), Float.valueOf(0.0f)});
            spriteAnimatorBuilder.d(fractions, SpriteChild.SCALE, new Float[]{Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)});
            spriteAnimatorBuilder.c = 1800;
            spriteAnimatorBuilder.b(fractions);
            // The start frame is applied only from API 24; older versions rely on the delay set in
            // setupChildren.
            if (Build.VERSION.SDK_INT >= 24) {
                int i = this.startFrame;
                // A negative start frame is logged and replaced by 0.
                if (i < 0) {
                    Log.w("SpriteAnimatorBuilder", "startFrame should always be non-negative");
                    i = 0;
                }
                spriteAnimatorBuilder.startFrame = i;
            }
            return spriteAnimatorBuilder.a();
        }
    }
}
