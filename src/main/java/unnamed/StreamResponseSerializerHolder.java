package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamResponseSerializerHolder {
    /**
     * Returns the shared StreamResponseSerializer instance rather than building a serializer per
     * call.
     */
    public final KSerializer serializer() {
        return StreamResponseSerializer.INSTANCE;
    }
}
