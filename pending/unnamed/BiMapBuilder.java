/*
 * Collects key-value pairs for a frozen bimap. put and both putAll forms store through the
 * inherited storage and return this so calls can chain, and build freezes what was collected.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.Map;

public final class BiMapBuilder extends BiMapBase {
    @Override
    public final FrozenMap inverse() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final BiMapBase put(Object obj, Object obj2) {
        super.put(obj, obj2);
        return this;
    }

    @Override
    public final BiMapBase putAll(Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    @Override
    public final BiMapBase putAll(Map map) {
        // Adds every entry of the given map.
        putAll(map.entrySet());
        return this;
    }

    @Override
    public final FrozenBiMap build() {
        // A builder with no entries always yields the shared EMPTY instance instead of a new map,
        // so every empty build returns the same object.
        if (size == 0) {
            return FrozenBiMap.EMPTY;
        }
        return new FrozenBiMap(entries, size);
    }

    public final void addTrackGroup(TrackGroup trackGroup, String str) {
        super.put(trackGroup, str);
    }

    public BiMapBuilder(int i) {
        super(i);
    }
}
