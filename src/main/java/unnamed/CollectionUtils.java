package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers (kotlin.collections) that the app's Java code calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }

    /** A read-only list of the given elements. */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The valid indices of {@code collection}, 0..size-1. */
    /** The artist line of a track (its subtitle: the reciter or speaker), or null. */
    public static String artistName(Track track) {
        return track.subtitle;
    }

    /** A media card's second line: the track's subtitle, empty when it has none. */
    public static String mediaSubtitle(Track track) {
        String subtitle = track.subtitle;
        return subtitle != null ? subtitle : "";
    }

    public static Indices indices(Collection collection) {
        return new Indices(collection.size() - 1);
    }

    /** The range 0..last; its iterator is an IndexIterator. */
    public static final class Indices implements Iterable<Integer> {
        public final int last;

        public Indices(int last) {
            this.last = last;
        }

        @Override
        public IndexIterator iterator() {
            return new IndexIterator(0, last);
        }
    }
}
