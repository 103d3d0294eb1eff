/*
 * Runnable that delivers a stored result to callbacks, in one of two modes set by the constructor
 * that built it. The list constructor sets kind 0 and copies the init listeners into a new
 * ArrayList, so later changes to the caller's list do not change who is called. The listener
 * constructor sets kind 1, and run then passes the code and bundle to that single ResultListener.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Cloneable extras;
    public final Object payload;
    public final int resultCode;

    public CallbackRunnable(List list, int i, Throwable th) {
        this.kind = 0;
        ResultUtils.checkNotNull(list, "initCallbacks cannot be null");
        this.extras = new ArrayList(list);
        this.resultCode = i;
        this.payload = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Cloneable cloneable = this.extras;
        int code = this.resultCode;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) cloneable;
                int size = arrayList.size();
                // Only code 1 counts as success; every other code, including 0, calls onFailed on
                // each listener with the stored throwable.
                if (code == 1) {
                    for (int index = 0; index < size; index++) {
                        ((InitListener) arrayList.get(index)).onInitialized();
                    }
                } else {
                    for (int index = 0; index < size; index++) {
                        ((InitListener) arrayList.get(index)).onFailed((Throwable) obj);
                    }
                }
                break;
            default:
                ((ResultListener) obj).onReceiveResult(code, (Bundle) cloneable);
                break;
        }
    }

    public CallbackRunnable(ResultListener listener, int i, Bundle bundle) {
        this.kind = 1;
        this.payload = listener;
        this.resultCode = i;
        this.extras = bundle;
    }
}
