/*
 * Walks a two-level map as one flat run of key/value pairs. The outer iterator goes over the
 * entries of the profile map held in ClassCache.INSTANCE, which is created and stored there on
 * first use. For each entry the inner iterator goes over that entry's MapValue, and next() pairs
 * each inner value with the current outer key in a new MapEntry2.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class EntryIterator extends BaseIterator {
    public final BaseIterator outerIterator;
    public Object currentKey;
    public BaseIterator innerIterator;

    public EntryIterator(MapIteratorFactory mapIteratorFactory) {
        super(0);
        ClassCache classCache = ClassCache.INSTANCE;
        ProfileMap profileMap = classCache.profileMap;
        if (profileMap == null) {
            profileMap = classCache.createProfileMap();
            classCache.profileMap = profileMap;
        }
        this.outerIterator = profileMap.iterator();
        this.currentKey = null;
        // Starting empty makes the first next() pull the first outer entry.
        this.innerIterator = Iterator2.EMPTY;
    }

    @Override
    public boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((MapValue) entry.getValue()).iterator();
        }
        Object key = this.currentKey;
        // A null key from the outer entry throws NullPointerException here.
        Objects.requireNonNull(key);
        return new MapEntry2(key, this.innerIterator.next());
    }
}
