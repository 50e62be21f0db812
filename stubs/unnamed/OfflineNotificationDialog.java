// Stand-in for the ads SDK: the offline-notification dialog's event log; the stand-in shows no ads and sends
// no events, so nothing is logged.
package unnamed;

import android.app.Activity;

import java.util.HashMap;

public class OfflineNotificationDialog {
    public static void logDialogEvent(Activity activity, EventTracker tracker, RequestInfo requestInfo, PingStore store, String entryId, String event, HashMap params) {
    }
}
