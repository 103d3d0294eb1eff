/*
 * Serializes MagazineResponse as a single articles list, reading and writing it at index 0.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of MagazineResponse (the radio magazine); articles takes its serializer from
 * MagazineResponse.childSerializers.
 */
public final class MagazineResponseSerializer extends RecordSerializer {
    public static final MagazineResponseSerializer INSTANCE = new MagazineResponseSerializer();

    private MagazineResponseSerializer() {
        super("MagazineResponse", 0, "articles");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue() is read on every call, so the serializer comes from the holder in
        // MagazineResponse each time rather than being stored here.
        return new KSerializer[]{(KSerializer) MagazineResponse.childSerializers[0].getValue()};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The raw List cast leaves the element type unchecked here.
        return new MagazineResponse(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((MagazineResponse) model).articles};
    }
}
