/*
 * A multimap whose per-key value lists are ArrayLists, built over the map MapFactory.createMap
 * returns for 12.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListSupplier extends BaseMultimap {
    public final transient int expectedValuesPerKey;

    public ArrayListSupplier() {
        super(MapFactory.createMap(12));
        NotificationHelper.requireNonNegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }

    @Override // unnamed.BaseMultimap
    public final Collection createCollection() {
        // Each key's collection starts with initial capacity expectedValuesPerKey, which is always
        // 3.
        return new ArrayList(this.expectedValuesPerKey);
    }
}
