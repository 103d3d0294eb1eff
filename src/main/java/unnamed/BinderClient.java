package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: the remote binder and the interface descriptor it speaks.
 */
public class BinderClient implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BinderClient(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
