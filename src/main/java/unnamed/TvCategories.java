/*
 * items is kept only when bit 1 of the seen mask marks it as present; otherwise it is the empty
 * list, whatever was passed.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the TV categories call.
 */
@Serializable2
public final class TvCategories {
    public static final TvCategoriesCompanion Companion = new TvCategoriesCompanion();
    public final List<CategoryInfo> items;

    public TvCategories(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
