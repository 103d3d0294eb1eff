package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The shared empty read-only list (kotlin's EmptyList).
 */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
