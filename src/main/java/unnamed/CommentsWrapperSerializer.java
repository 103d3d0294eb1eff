/*
 * Maps CommentsWrapper's single items list through RecordSerializer, with
 * LyricContributionSerializer as the list's element serializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of CommentsWrapper.
 */
public final class CommentsWrapperSerializer extends RecordSerializer {
    public static final CommentsWrapperSerializer INSTANCE = new CommentsWrapperSerializer();

    private CommentsWrapperSerializer() {
        super("CommentsWrapper", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(LyricContributionSerializer.instance)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The mask goes on to CommentsWrapper, which turns a reply without items (bit 0 clear)
        // into an empty list.
        return new CommentsWrapper(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        CommentsWrapper self = (CommentsWrapper) model;
        return new Object[]{self.items};
    }
}
