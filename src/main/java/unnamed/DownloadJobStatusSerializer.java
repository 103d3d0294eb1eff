package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of DownloadJobStatus.
 */
public final class DownloadJobStatusSerializer extends RecordSerializer {
    public static final DownloadJobStatusSerializer INSTANCE = new DownloadJobStatusSerializer();

    private DownloadJobStatusSerializer() {
        super("DownloadJobStatus", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new DownloadJobStatus(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
