package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the TV search call.
 */
@Serializable2
public final class TvSearchResults {
    public static final TvSearchResultsCompanion Companion = new TvSearchResultsCompanion();
    public final List<TvTitle> items;

    public TvSearchResults(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
