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

    public ForegroundNotifyTask(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        this.service.getSystemService(NotificationManager.class).notify(this.notificationId, this.notification);
    }
}
