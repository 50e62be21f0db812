// Stand-in for Material's package-private progress-indicator animator delegate: only the members the unused fragment
// unnamed/AnimatorRepeatListener names.
package unnamed;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/** colorIndex is the indicator colour now drawn, out of spec.indicatorColors. */
public class IndicatorAnimator {
    public BaseProgressIndicatorSpec spec;
    public int colorIndex;
}
