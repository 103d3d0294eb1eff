/*
 * Serializes DownloadJobRequest, a type with no fields, through RecordSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of DownloadJobRequest.
 */
public final class DownloadJobRequestSerializer extends RecordSerializer {
    public static final DownloadJobRequestSerializer INSTANCE = new DownloadJobRequestSerializer();

    private DownloadJobRequestSerializer() {
        // No field names follow the type name, so nothing is written or read.
        super("DownloadJobRequest", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The value array is ignored, and every decode yields a fresh empty request.
        return new DownloadJobRequest();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
