package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Helpers for the outcomes that resume a coroutine, and the serializers' shared empty array.
 */
public final class ResultUtils {
    /**
     * What typeParametersSerializers() returns for a class without type parameters.
     */
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ResultUtils() {
    }

    /** Rethrows the exception of a failed outcome (kotlin.Result's failure); any other value passes. */
    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }

    /** The exception of a failed outcome (kotlin.Result's failure), or null for any other value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
