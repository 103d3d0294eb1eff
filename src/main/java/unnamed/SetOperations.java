package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Set helpers that the app's Java code calls; they hand on to kotlin.collections. */
public final class SetOperations {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
