package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of BreakingNews.
 */
public final class BreakingNewsSerializer extends RecordSerializer {
    public static final BreakingNewsSerializer INSTANCE = new BreakingNewsSerializer();

    private BreakingNewsSerializer() {
        super("BreakingNews", 0, "id", "title");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new BreakingNews(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        BreakingNews self = (BreakingNews) model;
        return new Object[]{self.id, self.title};
    }
}
