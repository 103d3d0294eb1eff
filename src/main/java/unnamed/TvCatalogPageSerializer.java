/*
 * Maps TvCatalogPage's single titles element through RecordSerializer and reads each entry with
 * TvTitleSerializer. The list serializer is not nullable, so it does not accept an explicit null.
 * When titles is absent, TvCatalogPage gets bit 1 clear and uses an empty list instead.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvCatalogPage.
 */
public final class TvCatalogPageSerializer extends RecordSerializer {
    public static final TvCatalogPageSerializer INSTANCE = new TvCatalogPageSerializer();

    private TvCatalogPageSerializer() {
        super("TvCatalogPage", 0, "titles");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TvTitleSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvCatalogPage(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((TvCatalogPage) model).titles};
    }
}
