/*
 * Maps a NetworkAddress to and from four slots, imageUrl, type, name and label, in that order. The
 * names given to the super constructor, childSerializers, build and values must keep this same
 * order, since build reads v[0] to v[3] by position and values writes the fields back in it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of NetworkAddress.
 */
public final class NetworkAddressSerializer extends RecordSerializer {
    public static final NetworkAddressSerializer INSTANCE = new NetworkAddressSerializer();

    private NetworkAddressSerializer() {
        super("NetworkAddress", 0, "imageUrl", "type", "name", "label");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every slot is a nullable string, matching the four String fields, any of which may be
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new NetworkAddress(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        NetworkAddress self = (NetworkAddress) model;
        return new Object[]{self.imageUrl, self.type, self.name, self.label};
    }
}
