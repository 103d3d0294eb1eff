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
        super("TvSearchResults", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TvTitleSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvSearchResults(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvSearchResults self = (TvSearchResults) model;
        return new Object[]{self.items};
    }
}
