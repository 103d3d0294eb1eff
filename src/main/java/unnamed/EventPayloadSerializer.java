/*
 * Maps EventPayload to and from its ten fields for RecordSerializer. The names passed to super,
 * childSerializers, build and values are kept in one order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of EventPayload.
 */
public final class EventPayloadSerializer extends RecordSerializer {
    public static final EventPayloadSerializer INSTANCE = new EventPayloadSerializer();

    private EventPayloadSerializer() {
        super("EventPayload", 0x201, "name", "category", "action", "label", "screen", "value", "itemId", "itemTitle", "sessionId", "timestamp");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer is reused for all seven optional text fields. Only name
        // (index 0) and timestamp (index 9) get non-nullable serializers.
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, text, text, text, text, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), text, text, text, LongSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[9] arrives as a Long from LongSerializer and is unboxed into the long timestamp.
        return new EventPayload((String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (Double) v[5], (String) v[6], (String) v[7], (String) v[8], (Long) v[9]);
    }

    @Override
    protected final Object[] values(Object model) {
        EventPayload self = (EventPayload) model;
        // Reads the fields back in the same order for encoding.
        return new Object[]{self.name, self.category, self.action, self.label, self.screen, self.value, self.itemId, self.itemTitle, self.sessionId, self.timestamp};
    }
}
