package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of DownloadFile.
 */
public final class DownloadFileSerializer extends RecordSerializer {
    public static final DownloadFileSerializer INSTANCE = new DownloadFileSerializer();

    private DownloadFileSerializer() {
        super("DownloadFile", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new DownloadFile(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
