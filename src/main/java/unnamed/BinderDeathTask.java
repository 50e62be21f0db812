/*
 * Finishes a service connection once a binder is received. The binder is wrapped into the
 * manager's service interface, and the manager's death recipient is linked to it. The binding flag
 * is then cleared, and the tasks queued in pendingTasks are run and dropped. Every piece of state
 * it touches lives on the owner's manager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;

public final class BinderDeathTask
        extends ServiceTask
{

    public final ManagedServiceConnection owner;
    public final IBinder binder;

    public BinderDeathTask(ManagedServiceConnection owner, IBinder binder)
    {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void runConnected()
    {
        owner.manager.service = (IInterface) owner.manager.interfaceFactory.asInterface(binder);

        owner.manager.logger.log(Log.INFO, "linkToDeath", new Object[0]);
        try
        {
            // A RemoteException here is only logged; binding still ends and the queued tasks still
            // run.
            owner.manager.service.asBinder().linkToDeath(owner.manager.deathRecipient, 0);
        }
        catch (RemoteException ex)
        {
            owner.manager.logger.logError(ex, "linkToDeath failed");
        }

        owner.manager.binding = false;

        // Queued tasks run in list order only after service is assigned, so each one finds the
        // connected service in place.
        Iterator<Runnable> iterator = owner.manager.pendingTasks.iterator();
        while (iterator.hasNext())
            iterator.next().run();

        owner.manager.pendingTasks.clear();
    }
}
