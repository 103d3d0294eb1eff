/*
 * Serializable wrapper holding a list of TvTitleComment, with value equality on that list. The
 * constructor takes the presence mask produced by deserialization. The companion and the lazily
 * built serializer array are the hooks the serialization plugin uses.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TvTitleCommentsResponse {
    public final List<TvTitleComment> comments;
    public static final TvTitleCommentsResponseCompanion Companion = new TvTitleCommentsResponseCompanion();
    /**
     * The single entry is created on first access in PUBLICATION mode. Concurrent first calls may
     * run the factory more than once, but all of them see one published value.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(49))};

    public TvTitleCommentsResponse(int i, List list) {
        // Bit 0 clear: comments were not present, so fall back to an empty list
        if ((i & 1) == 0) {
            this.comments = EmptyList.INSTANCE;
        } else {
            // With bit 0 set, the given list is stored as is. Example: mask 0 gives EmptyList, and
            // mask 1 with a two-item list stores that list.
            this.comments = list;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvTitleCommentsResponse)) {
            return false;
        }
        TvTitleCommentsResponse other2 = (TvTitleCommentsResponse) other;
        return Intrinsics.areEqual(this.comments, other2.comments);
    }

    public final int hashCode() {
        // Delegates to the list, consistent with equals. The empty fallback hashes like any other
        // empty list.
        return this.comments.hashCode();
    }

    public final String toString() {
        return "TvTitleCommentsResponse(comments=" + this.comments + ")";
    }
}
