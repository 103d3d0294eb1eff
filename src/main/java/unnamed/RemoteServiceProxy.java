/*
 * Binder client for RemoteService that passes binder, descriptor and the int to BinderClient.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderClient implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
