/*
 * Maps ListResponse to and from its one element, items, through RecordSerializer. The value array
 * has one slot, which build reads and values fills.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of ListResponse.
 */
public final class ListResponseSerializer extends RecordSerializer {
    public static final ListResponseSerializer INSTANCE = new ListResponseSerializer();

    private ListResponseSerializer() {
        super("ListResponse", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each list entry goes through TransactionEntrySerializer.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TransactionEntrySerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // If items was absent from input, bit 0 of seen is clear and ListResponse uses an empty
        // list instead of v[0].
        return new ListResponse(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ListResponse self = (ListResponse) model;
        return new Object[]{self.items};
    }
}
