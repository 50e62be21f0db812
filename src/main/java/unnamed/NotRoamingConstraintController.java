/*
 * Tells WorkManager when work that needs a not-roaming network must wait. hasConstraint selects
 * specs requiring NetworkType.NOT_ROAMING, and isConstrained judges each network state from the
 * tracker it is built with.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NotRoamingConstraintController extends ConstraintController<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    public NotRoamingConstraintController(Context context, TaskExecutor taskScheduler) {
        // A new Trackers is built here, and the controller watches its network state tracker.
        super(new Trackers(context, taskScheduler).getNetworkStateTracker());
    }

    boolean isConstrainedBy(NetworkState networkState) {
        boolean constrained;
        // Below API 24 roaming cannot be checked, so only a missing connection blocks the work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            constrained = !networkState.isConnected();
        } else {
            // From API 24 on, work may run only when the network is connected and not roaming, and
            // true here means the work is blocked.
            if (networkState.isConnected() && networkState.isNotRoaming()) {
                return false;
            }
            constrained = true;
        }
        return constrained;
    }

    @Override
    public boolean isConstrained(NetworkState networkState) {
        return isConstrainedBy(networkState);
    }
}
