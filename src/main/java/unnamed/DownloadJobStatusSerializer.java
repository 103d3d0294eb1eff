/*
 * Maps DownloadJobStatus to and from its three fields for RecordSerializer. childSerializers gives
 * each field's serializer, values reads a status into an array, and build turns a decoded array
 * back into a status. The three arrays line up by position with the names passed to the super
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of DownloadJobStatus.
 */
public final class DownloadJobStatusSerializer extends RecordSerializer {
    public static final DownloadJobStatusSerializer INSTANCE = new DownloadJobStatusSerializer();

    private DownloadJobStatusSerializer() {
        super("DownloadJobStatus", 0, "jobId", "status", "progress");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three serializers are nullable, so jobId, status and progress may each be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The array is cast by position, so v[0] is jobId and v[2] is progress.
        return new DownloadJobStatus(seen, (String) v[0], (String) v[1], (Integer) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        DownloadJobStatus self = (DownloadJobStatus) model;
        return new Object[]{self.jobId, self.status, self.progress};
    }
}
