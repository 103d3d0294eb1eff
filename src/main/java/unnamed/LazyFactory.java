package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class LazyFactory {
    /**
     * A synchronized lazy value: initializer runs once, on first getValue().
     */
    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A Json configured by {@code builderAction} on a JsonBuilder (kotlinx's Json { ... }). */
    public static Json createJson(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** Throws NullPointerException when {@code value} is null; returns it otherwise. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws NullPointerException with {@code message}. */
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
