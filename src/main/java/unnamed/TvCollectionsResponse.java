package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/**
 * The reply of the TV collections call; bit 1 of seenMask marks items as present, and missing items become an
 * empty list.
 */
@Serializable2
public final class TvCollectionsResponse {
    public static final TvCollectionsResponseCompanion Companion = new TvCollectionsResponseCompanion();
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(38))};
    public final List<TvCollection> items;

    public TvCollectionsResponse(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
