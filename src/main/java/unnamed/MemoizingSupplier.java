/*
 * Calls a wrapped supplier at most once and returns that first result on every later get. The
 * volatile delegate field also serves as the done flag. Once the value is stored, delegate is
 * swapped for the shared SENTINEL, so callers that read the sentinel skip the lock.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public final Object lock;
    public Object value;
    public static final SupplierLambda SENTINEL = new SupplierLambda(4);

    public MemoizingSupplier(Supplier supplier) {
        lock = new Object();
        Objects.requireNonNull(supplier);
        delegate = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = delegate;
        SupplierLambda sentinel = MemoizingSupplier.SENTINEL;
        // The delegate is replaced by the sentinel once its value has been computed
        if (supplier != sentinel) {
            synchronized (lock) {
                if (delegate != sentinel) {
                    // If delegate.get() throws, delegate stays unchanged and the next call tries
                    // again.
                    Object result = value = delegate.get();
                    // value is written before the volatile delegate, so a thread that reads the
                    // sentinel also sees value.
                    delegate = sentinel;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object shown = delegate;
        if (shown == MemoizingSupplier.SENTINEL) {
            shown = "<supplier that returned " + value + ">";
        }
        StringBuilder stringbuilder = new StringBuilder("Suppliers.memoize(").append(shown).append(")");

        return stringbuilder.toString();
    }
}
