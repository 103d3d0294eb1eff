package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of EntryInfo.
 */
public final class EntryInfoSerializer extends RecordSerializer {
    public static final EntryInfoSerializer INSTANCE = new EntryInfoSerializer();

    private EntryInfoSerializer() {
        super("EntryInfo", 1, "id", "description", "hidden");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new EntryInfo(seen, (String) v[0], (String) v[1], (Boolean) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        EntryInfo self = (EntryInfo) model;
        return new Object[]{self.id, self.description, self.hidden};
    }
}
