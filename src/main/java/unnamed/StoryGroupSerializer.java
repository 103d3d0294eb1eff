/*
 * Serializer for StoryGroup with a string id and a list of clips encoded through
 * StoryClipSerializer. Child serializers, build arguments and values all keep the id-then-items
 * order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of StoryGroup.
 */
public final class StoryGroupSerializer extends RecordSerializer {
    public static final StoryGroupSerializer INSTANCE = new StoryGroupSerializer();

    private StoryGroupSerializer() {
        super("StoryGroup", 1, "id", "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StoryClipSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is passed on unchanged, so StoryGroup itself replaces an absent items list
        // with an empty list.
        return new StoryGroup(seen, (String) v[0], (List) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        StoryGroup self = (StoryGroup) model;
        return new Object[]{self.id, self.items};
    }
}
