/*
 * Maps MaddahStats to and from kotlinx.serialization as three nullable Int counts: audioCount,
 * videoCount and followerCount.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of MaddahStats.
 */
public final class MaddahStatsSerializer extends RecordSerializer {
    public static final MaddahStatsSerializer INSTANCE = new MaddahStatsSerializer();

    private MaddahStatsSerializer() {
        // These names set the index order for childSerializers, build and values: audioCount 0,
        // videoCount 1, followerCount 2; reordering one list alone would swap counts.
        super("MaddahStats", 0, "audioCount", "videoCount", "followerCount");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Any count may be null and passes through its cast; the MaddahStats constructor doesn't
        // read seen.
        return new MaddahStats(seen, (Integer) v[0], (Integer) v[1], (Integer) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        MaddahStats self = (MaddahStats) model;
        return new Object[]{self.audioCount, self.videoCount, self.followerCount};
    }
}
