package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyFactory {
    /**
     * A synchronized lazy value: initializer runs once, on first getValue().
     */
    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
