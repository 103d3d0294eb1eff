/*
 * Maps TvCategories' single items element through RecordSerializer. It decodes each entry with
 * TvPublicCategorySerializer inside a non-nullable list serializer. build passes the seen mask on,
 * so TvCategories puts in an empty list when items was absent.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvCategories.
 */
public final class TvCategoriesSerializer extends RecordSerializer {
    public static final TvCategoriesSerializer INSTANCE = new TvCategoriesSerializer();

    private TvCategoriesSerializer() {
        super("TvCategories", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TvPublicCategorySerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvCategories(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvCategories self = (TvCategories) model;
        return new Object[]{self.items};
    }
}
