/*
 * Serializes ShareEventRequest as a record with one string element, mediaId. values reads a
 * model's fields into an array, and build makes a model from such an array. Both use the element
 * order given to the super constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of ShareEventRequest.
 */
public final class ShareEventRequestSerializer extends RecordSerializer {
    public static final ShareEventRequestSerializer INSTANCE = new ShareEventRequestSerializer();

    private ShareEventRequestSerializer() {
        // One element, so index 0 here matches v[0] in build and the single entry in values.
        super("ShareEventRequest", 1, "mediaId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new ShareEventRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((ShareEventRequest) model).mediaId};
    }
}
