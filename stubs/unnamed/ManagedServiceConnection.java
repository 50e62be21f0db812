// Stand-in for Play Core's internal service-connection manager (Play Core is not served on Maven Central): only the
// members the unused fragment unnamed/BinderDeathTask names.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The connection of a managed service; manager holds the service and the tasks that wait for it. */
public final class ManagedServiceConnection {
    public Manager manager;

    public static final class Manager {
        public IInterface service;
        public InterfaceFactory interfaceFactory;
        public ServiceLogger logger;
        public IBinder.DeathRecipient deathRecipient;
        public boolean binding;
        public final List<Runnable> pendingTasks = new ArrayList<>();
    }

    public interface InterfaceFactory {
        Object asInterface(IBinder binder);
    }

    public static final class ServiceLogger {
        public final String tag;

        public ServiceLogger(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String format, Object[] args) {
            Log.println(priority, tag, String.format(format, args));
        }

        public void logError(RemoteException e, String message) {
            Log.e(tag, message, e);
        }
    }
}
