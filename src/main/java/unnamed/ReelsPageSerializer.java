/*
 * Binds ReelsPage to RecordSerializer as a structure with one optional element, items, a list
 * whose entries go through TrackSerializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of ReelsPage.
 */
public final class ReelsPageSerializer extends RecordSerializer {
    public static final ReelsPageSerializer INSTANCE = new ReelsPageSerializer();

    private ReelsPageSerializer() {
        // A requiredMask of 0 leaves items optional.
        super("ReelsPage", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TrackSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is passed on, so ReelsPage can tell an absent list from one that was read.
        return new ReelsPage(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        ReelsPage self = (ReelsPage) model;
        return new Object[]{self.items};
    }
}
