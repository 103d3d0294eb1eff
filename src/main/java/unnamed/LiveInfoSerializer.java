/*
 * Maps LiveInfo to and from four elements through RecordSerializer; the names given to super,
 * childSerializers, build's array and values' array all keep one order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of LiveInfo.
 */
public final class LiveInfoSerializer extends RecordSerializer {
    public static final LiveInfoSerializer INSTANCE = new LiveInfoSerializer();

    private LiveInfoSerializer() {
        super("LiveInfo", 0, "streamUrl", "fallbackUrl", "enabled", "title");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves streamUrl, fallbackUrl and title; only enabled, at
        // index 2, uses the nullable Boolean one.
        KSerializer url = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{url, url, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), url};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The mask is passed on, but LiveInfo keeps each value exactly as given.
        return new LiveInfo(seen, (String) v[0], (String) v[1], (Boolean) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        LiveInfo self = (LiveInfo) model;
        return new Object[]{self.streamUrl, self.fallbackUrl, self.enabled, self.title};
    }
}
