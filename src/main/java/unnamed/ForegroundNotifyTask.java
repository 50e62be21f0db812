package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Runnable that, when run, calls notify on the service's notification manager with the id and
 * notification fixed at construction.
 */
public class ForegroundNotifyTask implements Runnable {

    public final Notification notification;
    public final int notificationId;
    public final SystemForegroundService service;

    public ForegroundNotifyTask(SystemForegroundService systemForegroundService, int i, Notification notification2) {
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification2;
    }

    @Override
    public void run() {
        this.service.getSystemService(NotificationManager.class).notify(this.notificationId, this.notification);
    }
}
