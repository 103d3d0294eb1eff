/*
 * Maps TvTitleCommentsResponse to and from a single serialized key, comments, through
 * RecordSerializer's build and values hooks.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of TvTitleCommentsResponse; comments takes its serializer from
 * TvTitleCommentsResponse.serializers.
 */
public final class TvTitleCommentsResponseSerializer extends RecordSerializer {
    /**
     * One shared instance, which the companion's serializer() returns.
     */
    public static final TvTitleCommentsResponseSerializer INSTANCE = new TvTitleCommentsResponseSerializer();

    private TvTitleCommentsResponseSerializer() {
        super("TvTitleCommentsResponse", 0, "comments");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) TvTitleCommentsResponse.serializers[0].getValue()};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen, the presence mask, goes to the constructor along with v[0], the value decoded
        // under comments.
        return new TvTitleCommentsResponse(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        // The array's order must match the names given to super and to childSerializers, so slot 0
        // is comments.
        return new Object[]{((TvTitleCommentsResponse) model).comments};
    }
}
