/*
 * Converts TvGenreLink to and from its one serial element, genre, through RecordSerializer.
 * childSerializers gives the nullable NamedRef serializer for that element. build makes the record
 * from the decoded value and the presence mask, and values reads genre back into the same slot 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvGenreLink.
 */
public final class TvGenreLinkSerializer extends RecordSerializer {
    public static final TvGenreLinkSerializer INSTANCE = new TvGenreLinkSerializer();

    private TvGenreLinkSerializer() {
        super("TvGenreLink", 0, "genre");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(NamedRefSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvGenreLink(seen, (NamedRef) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvGenreLink self = (TvGenreLink) model;
        return new Object[]{self.genre};
    }
}
