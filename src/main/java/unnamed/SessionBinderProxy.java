/*
 * Subclass of BinderClient that forwards the binder, descriptor and code to its parent unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class SessionBinderProxy extends BinderClient {
    public SessionBinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
