/*
 * Converts TvPersonLink through RecordSerializer with one element, person, whose serializer is the
 * nullable form of TvPersonSerializer, so a null person can be both encoded and decoded. build
 * passes the mask and the decoded person to the constructor, and values reads person back from
 * slot 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of TvPersonLink.
 */
public final class TvPersonLinkSerializer extends RecordSerializer {
    public static final TvPersonLinkSerializer INSTANCE = new TvPersonLinkSerializer();

    private TvPersonLinkSerializer() {
        super("TvPersonLink", 0, "person");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TvPersonSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new TvPersonLink(seen, (TvPerson) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvPersonLink self = (TvPersonLink) model;
        return new Object[]{self.person};
    }
}
