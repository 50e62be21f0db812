package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class NotRoamingConstraintController extends BaseConstraintController {
    public static final String TAG = WorkLogger.createTag("NetworkNotRoamingCtrlr");

    @Override
    public boolean isConstrained(WorkSpec workSpec) {
        // Applies only to work whose required network type is NOT_ROAMING.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    public NotRoamingConstraintController(Context context, TaskScheduler taskScheduler) {
        super((NetworkTracker) ConstraintTrackers.getInstance(context, taskScheduler).networkStateTracker);
    }

    /**
     * Returns true while the work must wait. Below API 24 roaming cannot be checked, so only a
     * missing connection blocks. From 24 on, only a connected, non-roaming network lets it run.
     */
    boolean isConstraintMet(NetworkState networkState) {
        boolean z;
        boolean z2;
        if (Build.VERSION.SDK_INT < 24) {
            WorkLogger.getInstance().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            z2 = !networkState.connected;
        } else {
            if (networkState.connected && networkState.notRoaming) {
                z = false;
                return z;
            }
            z2 = true;
        }
        z = z2;
        return z;
    }

    @Override
    public boolean isConstraintMet(Object obj) {
        return isConstraintMet((NetworkState) obj);
    }
}
