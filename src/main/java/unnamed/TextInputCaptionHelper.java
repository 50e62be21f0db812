package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the error caption (state 1) and helper caption (state 2) under a TextInputLayout; state
 * 0 shows neither. captionState is what is shown now, and pendingCaptionState is the target.
 */
public final class TextInputCaptionHelper {
    public Animator captionAnimator;
    public final float captionTranslationY;
    public int captionCount;
    public int captionState;
    public final Context context;
    public boolean errorEnabled;
    public TextView errorView;
    public ColorStateList errorTextColors;
    public int errorTextAppearance;
    public CharSequence errorText;
    public CharSequence errorDescription;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;
    public boolean helperTextEnabled;
    public TextView helperView;
    public CharSequence helperText;
    public FrameLayout captionFrame;
    public final TextInputLayout inputLayout;
    public LinearLayout captionLayout;
    public int pendingCaptionState;
    public Typeface typeface;

    public TextInputCaptionHelper(TextInputLayout layout) {
        this.context = layout.getContext();
        this.inputLayout = layout;
        // Distance the incoming caption slides down from as it appears.
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(
                DesignResources.design_textinput_caption_translate_y);
    }

    /**
     * Creates the horizontal caption row and its frame on the first add. Indexes 0 and 1 go into
     * the shared frame and the rest are appended to the row. Every add increments captionCount,
     * which removeCaptionView decrements.
     */
    public void addCaptionView(TextView view, int i) {
        if (this.captionLayout == null && this.captionFrame == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(0);
            // -1 is match_parent width and -2 is wrap_content height.
            this.inputLayout.addView(this.captionLayout, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            // Width 0 with weight 1 lets the frame take whatever width the other row children
            // leave.
            this.captionLayout.addView(
                    this.captionFrame,
                    new LinearLayout.LayoutParams(
                        0,
                        -2,
                        1.0f
                    )
            );
            // Padding is copied from the edit text, so it is skipped until one exists.
            if (this.inputLayout.getEditText() != null) {
                this.updateCaptionPadding();
            }
        }
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(view);
        } else {
            this.captionLayout.addView(
                    view,
                    new LinearLayout.LayoutParams(
                        -2,
                        -2
                    )
            );
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        this.captionCount += 1;
    }

    /**
     * Arguments: i is this view's state, i2 the current state, i3 the target. Only an enabled view
     * that is leaving or entering is animated. The entering view fades to 1 over 167 ms and slides
     * from -captionTranslationY to 0 over 217 ms; the leaving view only fades to 0.
     */
    public final void addCaptionAnimators(List<Animator> list, boolean z, TextView view, int i, int i2, int i3) {
        if (view != null && z && (i == i3 || i == i2)) {
            final boolean z2 = (i3) == (i);
            final ObjectAnimator collapsingTextHelper2 = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{z2?1.0f:0.0f});
            collapsingTextHelper2.setDuration(167L);
            collapsingTextHelper2.setInterpolator(Interpolators.ALPHA);
            list.add(collapsingTextHelper2);
            if ((i3) == (i)) {
                final ObjectAnimator collapsingTextHelper3 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0f});
                collapsingTextHelper3.setDuration(217L);
                collapsingTextHelper3.setInterpolator(Interpolators.TRANSLATION);
                list.add(collapsingTextHelper3);
            }
        }
    }

    /**
     * 1 maps to errorView, 2 to helperView, and anything else to null.
     */
    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.helperView;
        }
        return this.errorView;
    }

    public int getErrorViewCurrentTextColor() {
        // Returns -1 when there is no error view.
        return this.errorView != null ? this.errorView.getCurrentTextColor() : -1;
    }

    /**
     * Returns resource i's pixel size when z is true; otherwise returns i2 unchanged.
     */
    public final int getPaddingOrDefault(boolean z, int i, int i2) {
        return z ? this.context.getResources().getDimensionPixelSize(i) : i2;
    }

    public final boolean shouldAnimateCaption(TextView view, CharSequence charSequence) {
        // Animates only when the layout is laid out and enabled and something visibly changes: the
        // state, a missing view, or different text.
        return ViewCompatHelper.LayoutStateHelper.isLaidOut(this.inputLayout) && this.inputLayout.isEnabled() && (this.pendingCaptionState != this.captionState || view == null || !TextUtils.equals(view.getText(), charSequence));
    }

    /**
     * Switches from state i to i2 and does nothing when they are equal. In the animated path,
     * captionState keeps the old value until the animation ends. In the immediate path it is set
     * right away.
     */
    public final void setCaptionState(int i, int i2, boolean z) {
        if (i != i2) {
            if (z) {
                AnimatorSet collapsingTextHelper = new AnimatorSet();
                this.captionAnimator = collapsingTextHelper;
                final List<Animator> collapsingTextHelper1 = new ArrayList();
                this.addCaptionAnimators(collapsingTextHelper1, this.helperTextEnabled, this.helperView, 2, i, i2);
                this.addCaptionAnimators(collapsingTextHelper1, this.errorEnabled, this.errorView, 1, i, i2);
                AnimatorUtils.playTogether(collapsingTextHelper, collapsingTextHelper1);
                final int finalI = i;
                final int finalI1 = i2;
                final TextView view = getCaptionView(i);
                final TextView view2 = getCaptionView(i2);
                collapsingTextHelper.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The incoming view is made visible at the start so its fade-in can be
                        // seen.
                        if (!(view2 == null)) {
                            view2.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // This also runs after cancel(), so a cancelled switch still commits the
                        // target state, hides the old view and resets the new view's alpha and
                        // translation.
                        captionState = finalI1;
                        captionAnimator = null;
                        if (!(view == null)) {
                            view.setVisibility(View.INVISIBLE);
                            if ((finalI == 1) && (errorView != null)) {
                                errorView.setText(null);
                            }
                        }
                        if (!(view2 == null)) {
                            view2.setTranslationY(0.0f);
                            view2.setAlpha(1.0f);
                        }
                    }
                });
                collapsingTextHelper.start();
            } else {
                int finalI2 = i;
                if (i2 != 0) {
                    final TextView view = getCaptionView(i2);
                    if (!(view == null)) {
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1.0f);
                    }
                }
                if (i != 0) {
                    final TextView view2 = getCaptionView(i);
                    if (!(view2 == null)) {
                        view2.setVisibility(View.INVISIBLE);
                        if ((finalI2) == 1) {
                            view2.setText((CharSequence) null);
                        }
                    }
                }
                this.captionState = i2;
            }
            // Runs in both paths, but in the animated one it runs before captionState changes.
            this.inputLayout.w();
            this.inputLayout.y(z, false);
            this.inputLayout.F();
        }
    }

    /**
     * When isRtl is true the padding comes from resources. Otherwise the start and end padding
     * mirror the edit text and the top uses the default dimension. Bottom padding is always 0.
     */
    public void updateCaptionPadding() {
        if ((this.captionLayout != null) && (this.inputLayout.getEditText() != null)) {
            final EditText editText = this.inputLayout.getEditText();
            final boolean rtl = LayoutUtils.isRtl(this.context);
            final LinearLayout linearLayout = this.captionLayout;
            final int materialHelperTextFont1_3PaddingHorizontal = DesignResources.material_helper_text_font_1_3_padding_horizontal;
            ViewCompatHelper.PaddingHelper.setPaddingRelative(linearLayout, this.getPaddingOrDefault(rtl, materialHelperTextFont1_3PaddingHorizontal, ViewCompatHelper.PaddingHelper.getPaddingStart(editText)), this.getPaddingOrDefault(rtl, DesignResources.material_helper_text_font_1_3_padding_top, this.context.getResources().getDimensionPixelSize(DesignResources.material_helper_text_default_padding_top)), this.getPaddingOrDefault(rtl, materialHelperTextFont1_3PaddingHorizontal, ViewCompatHelper.PaddingHelper.getPaddingEnd(editText)), 0);
        }
    }

    /**
     * Cancelling fires onAnimationEnd, so captionState holds the target afterwards.
     */
    public void cancelAnimator() {
        Animator tVar = this.captionAnimator;
        if (tVar != null) {
            tVar.cancel();
        }
    }

    public boolean shouldShowError() {
        // Needs pending state 1, an error view and non-empty error text.
        return this.pendingCaptionState == 1 && this.errorView != null && !TextUtils.isEmpty(this.errorText);
    }

    /**
     * The cancel comes before captionState is read, so any running switch is committed first. If
     * the error is showing, the target becomes helper (2) when helper text is enabled and
     * non-empty, else 0.
     */
    public void updateCaptionState() {
        this.errorText = null;
        this.cancelAnimator();
        if (this.captionState == 1) {
            this.pendingCaptionState = this.helperTextEnabled && !TextUtils.isEmpty(this.helperText) ? 2 : 0;
        }
        this.setCaptionState(this.captionState, this.pendingCaptionState, this.shouldAnimateCaption(this.errorView, null));
    }

    /**
     * Routes indexes the same way addCaptionView does. The row is hidden (8, GONE) when the count
     * reaches 0. Nothing changes while the row does not exist.
     */
    public void removeCaptionView(TextView textView, int i) {
        LinearLayout linearLayout = this.captionLayout;
        if (linearLayout != null) {
            if ((i == 0 || i == 1) && (this.captionFrame != null)) {
                this.captionFrame.removeView(textView);
            } else {
                linearLayout.removeView(textView);
            }
            int i3 = this.captionCount - 1;
            this.captionCount = i3;
            LinearLayout linearLayout2 = this.captionLayout;
            if (i3 == 0) {
                linearLayout2.setVisibility(8);
            }
        }
    }
}
