/*
 * Maps ItemsResponse to and from its two elements through RecordSerializer. The order items then
 * total is shared by the names passed to super, childSerializers, build and values.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of ItemsResponse.
 */
public final class ItemsResponseSerializer extends RecordSerializer {
    public static final ItemsResponseSerializer INSTANCE = new ItemsResponseSerializer();

    private ItemsResponseSerializer() {
        super("ItemsResponse", 0, "items", "total");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // items is a non-null list of titles, while total may be null.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TvTitleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // If items was absent, bit 0 of seen is clear and ItemsResponse puts an empty list in its
        // place.
        return new ItemsResponse(seen, (List) v[0], (Integer) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        ItemsResponse self = (ItemsResponse) model;
        return new Object[]{self.items, self.total};
    }
}
