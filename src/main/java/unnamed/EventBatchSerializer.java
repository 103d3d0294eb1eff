/*
 * Maps EventBatch to and from its one field, events, for RecordSerializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of EventBatch.
 */
public final class EventBatchSerializer extends RecordSerializer {
    public static final EventBatchSerializer INSTANCE = new EventBatchSerializer();

    private EventBatchSerializer() {
        super("EventBatch", 1, "events");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each event in the list is written and read with EventPayloadSerializer, and the list
        // itself is non-nullable.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(EventPayloadSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The decoded list is handed to the EventBatch constructor as it is.
        return new EventBatch((List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((EventBatch) model).events};
    }
}
