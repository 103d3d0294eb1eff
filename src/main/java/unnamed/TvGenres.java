/*
 * Holds the TV genres reply; an absent items element becomes an empty list instead of null.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the TV genres call.
 */
@Serializable2
public final class TvGenres {
    public static final TvGenresCompanion Companion = new TvGenresCompanion();
    public final List<NamedRef> items;

    public TvGenres(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
