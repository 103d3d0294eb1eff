package unnamed;

import com.google.common.base.Supplier;

/**
 * Marks a memoizing supplier whose value is computed; it is never asked for a value.
 */
public final class SupplierLambda implements Supplier {
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
