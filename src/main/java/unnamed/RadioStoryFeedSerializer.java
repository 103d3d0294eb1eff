/*
 * Serializes the story feed reply through RecordSerializer. The names, child serializers and value
 * arrays share one order: items, meta, title, coverUrl. The build method passes the seen mask on,
 * so the feed itself decides what an absent field becomes.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of RadioStoryFeed.
 */
public final class RadioStoryFeedSerializer extends RecordSerializer {
    public static final RadioStoryFeedSerializer INSTANCE = new RadioStoryFeedSerializer();

    private RadioStoryFeedSerializer() {
        super("RadioStoryFeed", 0, "items", "meta", "title", "coverUrl");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // items is a non-nullable list of story groups; meta, title and coverUrl may be null.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(StoryGroupSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StoryFeedMetaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // RadioStoryFeed reads bit 0 of seen. For example, seen = 0b1110, where items is absent,
        // gives an empty list instead of v[0].
        return new RadioStoryFeed(seen, (List) v[0], (StoryFeedMeta) v[1], (String) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        RadioStoryFeed self = (RadioStoryFeed) model;
        return new Object[]{self.items, self.meta, self.title, self.coverUrl};
    }
}
