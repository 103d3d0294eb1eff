package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the transactions call: one page of the user's transactions.
 */
@Serializable2
public final class ListResponse {
    public static final ListResponseCompanion Companion = new ListResponseCompanion();
    public final List<TransactionItem> items;

    public ListResponse(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
