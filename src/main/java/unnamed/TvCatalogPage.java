package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A page of a TV catalog (anime, animation) read by its path.
 */
@Serializable2
public final class TvCatalogPage {
    public static final TvCatalogPageCompanion Companion = new TvCatalogPageCompanion();
    public final List<TvTitle> titles;

    public TvCatalogPage(int seenMask, List titles) {
        this.titles = (seenMask & 1) == 0 ? EmptyList.INSTANCE : titles;
    }
}
