/*
 * Declares a binder interface for reading and changing an enabled flag and for fetching a token
 * string.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteFlags extends IInterface {
    boolean isEnabled() throws RemoteException;
    boolean updateEnabled(boolean enabled) throws RemoteException;
    String  getToken()     throws RemoteException;
}
