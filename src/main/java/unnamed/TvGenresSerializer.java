/*
 * Converts TvGenres through RecordSerializer with one element, items, which is a non-nullable list
 * of NamedRef. build passes the presence mask along so that TvGenres can use an empty list when
 * items was absent, and values returns the list in the same slot.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvGenres.
 */
public final class TvGenresSerializer extends RecordSerializer {
    public static final TvGenresSerializer INSTANCE = new TvGenresSerializer();

    private TvGenresSerializer() {
        super("TvGenres", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(NamedRefSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvGenres(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvGenres self = (TvGenres) model;
        return new Object[]{self.items};
    }
}
