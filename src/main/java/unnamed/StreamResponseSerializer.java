/*
 * Serializer for StreamResponse's five fields: stream URL, source MP4 URL, HLS flag, quality list
 * and media track. Every field's serializer is wrapped as nullable, and build and values keep the
 * same index order as the names.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of StreamResponse (where a media item streams from), handed out by its Companion.
 */
public final class StreamResponseSerializer extends RecordSerializer {
    public static final StreamResponseSerializer INSTANCE = new StreamResponseSerializer();

    private StreamResponseSerializer() {
        super("StreamResponse", 0, "streamUrl", "sourceMp4Url", "hlsReady", "qualities", "media");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Both URL slots reuse one nullable string serializer. The quality list's serializer is
        // read through getValue from entry 3 of StreamResponse.childSerializers.
        return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) StreamResponse.childSerializers[3].getValue()), BuiltinSerializersKt.getNullable(TrackSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask goes to the constructor unchanged alongside the values cast in name order.
        return new StreamResponse(seen, (String) v[0], (String) v[1], (Boolean) v[2], (List) v[3], (Track) v[4]);
    }

    @Override
    protected final Object[] values(Object model) {
        StreamResponse self = (StreamResponse) model;
        return new Object[]{self.streamUrl, self.sourceMp4Url, self.hlsReady, self.qualities, self.media};
    }
}
