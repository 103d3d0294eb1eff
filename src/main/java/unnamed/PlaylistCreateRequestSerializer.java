/*
 * Serializes PlaylistCreateRequest through RecordSerializer as two nullable string fields, name
 * then description.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistCreateRequest.
 */
public final class PlaylistCreateRequestSerializer extends RecordSerializer {
    public static final PlaylistCreateRequestSerializer INSTANCE = new PlaylistCreateRequestSerializer();

    private PlaylistCreateRequestSerializer() {
        // The names fix the slot order: slot 0 is name and slot 1 is description, in
        // childSerializers, build and values alike.
        super("PlaylistCreateRequest", 0, "name", "description");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is not used; both slots are read straight into the constructor.
        return new PlaylistCreateRequest((String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistCreateRequest self = (PlaylistCreateRequest) model;
        // The order must match the names passed to super.
        return new Object[]{self.name, self.description};
    }
}
