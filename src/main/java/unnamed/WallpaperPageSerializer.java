/*
 * Serializes WallpaperPage as a record of two fields, items then alternate, each a list of
 * WallpaperDetail. The field names passed to super, the serializers in childSerializers, the array
 * in values and the indexes read in build all follow the same order and must be changed together.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of WallpaperPage.
 */
public final class WallpaperPageSerializer extends RecordSerializer {
    public static final WallpaperPageSerializer INSTANCE = new WallpaperPageSerializer();

    private WallpaperPageSerializer() {
        super("WallpaperPage", 0, "items", "alternate");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(WallpaperDetailSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(WallpaperDetailSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // In seen, bit 1 stands for items and bit 2 for alternate; a field whose bit is clear
        // becomes an empty list in WallpaperPage.
        return new WallpaperPage(seen, (List) v[0], (List) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        WallpaperPage self = (WallpaperPage) model;
        return new Object[]{self.items, self.alternate};
    }
}
