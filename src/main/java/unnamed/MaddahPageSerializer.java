/*
 * Maps MaddahPage to and from one element, items, decoded as a list of EntryInfo through
 * EntryInfoSerializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of MaddahPage.
 */
public final class MaddahPageSerializer extends RecordSerializer {
    public static final MaddahPageSerializer INSTANCE = new MaddahPageSerializer();

    private MaddahPageSerializer() {
        super("MaddahPage", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(EntryInfoSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Passing the mask on lets MaddahPage replace a missing items with an empty list instead
        // of null.
        return new MaddahPage(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        MaddahPage self = (MaddahPage) model;
        return new Object[]{self.items};
    }
}
