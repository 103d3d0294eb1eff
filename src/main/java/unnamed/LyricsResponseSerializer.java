package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The generated serializer of LyricsResponse.
 */
public final class LyricsResponseSerializer extends RecordSerializer {
    public static final LyricsResponseSerializer INSTANCE = new LyricsResponseSerializer();

    private LyricsResponseSerializer() {
        super("LyricsResponse", 0, "loggedIn", "subscription");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MembershipStatusSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new LyricsResponse(seen, (Boolean) v[0], (MembershipStatus) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        LyricsResponse self = (LyricsResponse) model;
        return new Object[]{self.loggedIn, self.subscription};
    }
}
