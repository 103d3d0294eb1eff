/*
 * Serializer for StoryFeedMeta over two boolean fields, hasAccess and hasPlanFeature. Its child
 * serializers, build and values use the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The generated serializer of StoryFeedMeta.
 */
public final class StoryFeedMetaSerializer extends RecordSerializer {
    public static final StoryFeedMetaSerializer INSTANCE = new StoryFeedMetaSerializer();

    private StoryFeedMetaSerializer() {
        super("StoryFeedMeta", 0, "hasAccess", "hasPlanFeature");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // An absent field defaults to false. For example, seen = 1 takes hasAccess from v[0] and
        // sets hasPlanFeature false without casting v[1].
        return new StoryFeedMeta(seen, (seen & 1) != 0 && (Boolean) v[0], (seen & 2) != 0 && (Boolean) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        StoryFeedMeta self = (StoryFeedMeta) model;
        return new Object[]{self.hasAccess, self.hasPlanFeature};
    }
}
