/*
 * Maps LyricsResponse to and from four nullable elements through RecordSerializer; names, child
 * serializers and both arrays share the order loggedIn, subscription, details, hasTranslation.
 */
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
        super("LyricsResponse", 0, "loggedIn", "subscription", "details", "hasTranslation");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MembershipStatusSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LyricsDetailsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // LyricsResponse turns a null or false hasTranslation into false, so the mask is not
        // needed for that default.
        return new LyricsResponse(seen, (Boolean) v[0], (MembershipStatus) v[1], (LyricsDetails) v[2], (Boolean) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        LyricsResponse self = (LyricsResponse) model;
        // hasTranslation is a primitive field, so values always hands back a boxed non-null
        // Boolean for it.
        return new Object[]{self.loggedIn, self.subscription, self.details, self.hasTranslation};
    }
}
