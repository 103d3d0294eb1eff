/*
 * Converts TvSearchResults through RecordSerializer with three list elements in the order movies,
 * series, actors; build and values use the same slots 0 to 2.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvSearchResults.
 */
public final class TvSearchResultsSerializer extends RecordSerializer {
    public static final TvSearchResultsSerializer INSTANCE = new TvSearchResultsSerializer();

    private TvSearchResultsSerializer() {
        super("TvSearchResults", 0, "movies", "series", "actors");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single TvTitle list serializer serves both movies and series. The lists are
        // non-nullable, and a missing one becomes empty in the TvSearchResults constructor through
        // the mask that build passes along.
        KSerializer titles = BuiltinSerializersKt.ListSerializer(TvTitleSerializer.INSTANCE);
        return new KSerializer[]{titles, titles, BuiltinSerializersKt.ListSerializer(TvPersonSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvSearchResults(seen, (List) v[0], (List) v[1], (List) v[2]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvSearchResults self = (TvSearchResults) model;
        return new Object[]{self.movies, self.series, self.actors};
    }
}
