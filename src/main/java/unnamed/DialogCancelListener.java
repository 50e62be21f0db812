/*
 * Handles cancelling an offline-notification dialog. It removes the dialog's entry from the ping
 * store, logs a dismiss event when a tracker is present, then notifies the optional listener, in
 * that order.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.OfflineNotificationListener;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PingStore store;
    public final String entryId;
    public final EventTracker tracker;
    public final Activity activity;
    public final RequestInfo requestInfo;
    public final OfflineNotificationListener listener;

    public DialogCancelListener(PingStore store, String entryId, EventTracker tracker, Activity activity, RequestInfo requestInfo, OfflineNotificationListener listener) {
        this.store = store;
        this.entryId = entryId;
        this.tracker = tracker;
        this.activity = activity;
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Runs even when tracker and listener are null, so a cancel always drops the stored entry.
        store.removeEntry(entryId);
        // Without a tracker no event is logged, but the listener is still notified below.
        if (tracker != null) {
            HashMap hashMap = new HashMap();
            // Logged as a "dialog_click" event whose single parameter dialog_action is "dismiss".
            hashMap.put("dialog_action", "dismiss");
            OfflineNotificationDialog.logDialogEvent(activity, tracker, requestInfo, store, entryId, "dialog_click", hashMap);
        }
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
