/*
 * Supplier of one shared DefaultConfig: the constructor creates it and wraps it in a
 * MemoizedValue, and get returns that wrapper's value field.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class LazySingletonSupplier implements Supplier {

    public static final LazySingletonSupplier instance = new LazySingletonSupplier();

    public final MemoizedValue lazyValue;

    public LazySingletonSupplier() {
        DefaultConfig value = new DefaultConfig();
        lazyValue = new MemoizedValue(value);
    }

    @Override
    public final Object get() {
        return (DefaultConfig) this.lazyValue.value;
    }
}
