package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first use, once (hands on to Kotlin's lazy).
 */
public final class LazyValue implements Lazy {
    public final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
