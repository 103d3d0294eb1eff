package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One page of TV titles (movies, series or similar titles) and how many there are in all.
 */
@Serializable2
public final class ItemsResponse {
    public static final ItemsResponseCompanion Companion = new ItemsResponseCompanion();
    public final List<TvTitle> items;
    public final Integer total;

    public ItemsResponse(int seenMask, List items, Integer total) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
        this.total = total;
    }
}
