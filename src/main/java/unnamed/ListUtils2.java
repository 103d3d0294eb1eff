package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers that the app's Java code calls; they hand on to kotlin.collections.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** The element at {@code index}, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(Iterable list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** All but the first {@code n} elements. */
    public static List drop(List list, int n) {
        return CollectionsKt.drop(list, n);
    }

    /** A new list: the elements of {@code list}, then {@code item}. */
    public static List plus(Object item, Collection list) {
        return CollectionsKt.plus(list, item);
    }

    public static ArrayList toMutableList(Collection list) {
        return new ArrayList(list);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * The elements joined by {@code separator}; the other arguments are the prefix, postfix and transform, and
     * {@code defaults} has a bit set for each that is left at its default (62: all but the separator).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
