/*
 * Wraps a single shimmer.start(view) call as a Runnable so it can be posted or called later; the
 * same instance can run more than once.
 */
package unnamed;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Starts a shimmer on its label. Run at once when the label is laid out, or later from the label's
 * setup callback.
 */
public class ShimmerStarter implements Runnable {
    public final Shimmer shimmer;
    public final ShimmerTextView view;

    public ShimmerStarter(Shimmer shimmer, ShimmerTextView view) {
        this.shimmer = shimmer;
        this.view = view;
    }

    @Override
    public void run() {
        shimmer.start(view);
    }
}
