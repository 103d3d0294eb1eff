/*
 * Maps ListWrapper to and from one element, items, through RecordSerializer: the name list,
 * childSerializers, build and values all use index 0 for it.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of ListWrapper.
 */
public final class ListWrapperSerializer extends RecordSerializer {
    public static final ListWrapperSerializer INSTANCE = new ListWrapperSerializer();

    private ListWrapperSerializer() {
        super("ListWrapper", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(MediaCommentSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The presence mask is passed on, so a missing items element becomes an empty list in
        // ListWrapper.
        return new ListWrapper(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ListWrapper self = (ListWrapper) model;
        return new Object[]{self.items};
    }
}
