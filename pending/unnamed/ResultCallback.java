/*
 * Binder interface that delivers one CallbackResult; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(CallbackResult result) throws RemoteException;
}
