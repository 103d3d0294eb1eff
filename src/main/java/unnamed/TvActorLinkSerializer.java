/*
 * Maps TvActorLink to two nullable elements, actorId and a TvPerson actor, through
 * RecordSerializer. The names, child serializers, build and values keep the same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TvActorLink.
 */
public final class TvActorLinkSerializer extends RecordSerializer {
    public static final TvActorLinkSerializer INSTANCE = new TvActorLinkSerializer();

    private TvActorLinkSerializer() {
        super("TvActorLink", 0, "actorId", "actor");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The actor is nested through TvPersonSerializer, wrapped so that a null actor is allowed.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TvPersonSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is passed on to TvActorLink's constructor.
        return new TvActorLink(seen, (String) v[0], (TvPerson) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvActorLink self = (TvActorLink) model;
        return new Object[]{self.actorId, self.actor};
    }
}
