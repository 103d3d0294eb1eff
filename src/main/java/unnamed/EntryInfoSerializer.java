/*
 * Maps EntryInfo to and from its seven fields for RecordSerializer. The field names passed to
 * super, childSerializers, build and values are kept in one order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of EntryInfo.
 */
public final class EntryInfoSerializer extends RecordSerializer {
    public static final EntryInfoSerializer INSTANCE = new EntryInfoSerializer();

    private EntryInfoSerializer() {
        super("EntryInfo", 1, "id", "description", "hidden", "displayId", "name", "imagePath", "nature");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // id is the only field with a non-nullable serializer. description, hidden, displayId,
        // name, imagePath and nature may all be null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The decoded array is cast position by position, so v[0] is id and v[6] is nature.
        return new EntryInfo(seen, (String) v[0], (String) v[1], (Boolean) v[2], (Integer) v[3], (String) v[4], (String) v[5], (String) v[6]);
    }

    @Override
    protected final Object[] values(Object model) {
        EntryInfo self = (EntryInfo) model;
        // Gives the same order back for encoding.
        return new Object[]{self.id, self.description, self.hidden, self.displayId, self.name, self.imagePath, self.nature};
    }
}
