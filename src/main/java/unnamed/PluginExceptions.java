package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context helpers.
 */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    /** The context holding the elements of both; those of {@code other} replace those of {@code context} with the same key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The same under the name the session store and the preload cache call. */
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return plus(context, other);
    }
}
