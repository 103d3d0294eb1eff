/*
 * Presents the keys of a CompactMap as a java.util.Set that reads and removes directly through the
 * map, keeping no copy of its own. Queries use the map's count, keyAt, indexOfKey and containsKey
 * helpers, and removals call removeAt or removeAllKeys, so they change the map itself. add and
 * addAll always throw UnsupportedOperationException, since a key alone carries no value. Iteration
 * is handed to CompactMapIterator over the same map, so the view always reflects the map's current
 * contents.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    public final CompactMap backingMap;

    public MapKeySetView(CompactMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.backingMap.containsAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        // Identity short-circuit; any other Set is compared by size and key membership, as the Set
        // contract asks.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // If the size or key check throws ClassCastException or NullPointerException, the sets are
        // reported unequal instead of the exception propagating.
        try {
            return this.backingMap.count == set.size() && this.backingMap.containsAllKeys(set);
        } catch (ClassCastException unused) {
            return false;
        } catch (NullPointerException unused2) {
            return false;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        CompactMapBase map = this.backingMap;
        int i = 0;
        // Sums key hash codes with null counted as 0, matching the Set contract so equal sets hash
        // alike; keys hashing to 3 and 5 give 8, and an empty map skips the loop and returns 0.
        int i2 = map.count - 1;
        if (i2 >= 0) {
            int i3 = 0;
            while (true) {
                int i4 = i3 + 1;
                Object key = map.keyAt(i3);
                i += key == null ? 0 : key.hashCode();
                if (i4 > i2) {
                    break;
                }
                i3 = i4;
            }
        }
        return i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new CompactMapIterator(this.backingMap, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object element) {
        CompactMapBase map = this.backingMap;
        // A negative index means the key is absent; the map is left untouched and false is
        // returned.
        int index = map.indexOfKey(element);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.backingMap.removeAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        CompactMapBase map = this.backingMap;
        int i = map.count;
        // Walks from the last index down, so every index still to be checked lies below each
        // position just removed.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(map.keyAt(i2))) {
                map.removeAt(i2);
            }
        }
        // True only if at least one key was removed, judged by comparing the counts before and
        // after.
        return i != map.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.backingMap.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        CompactMapBase map = this.backingMap;
        int size = map.count;
        // Too small an array is replaced by a new one of the same component type, sized exactly to
        // the key count.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.keyAt(i);
        }
        // Example: two keys copied into an array of length 5 fill slots 0 and 1, set slot 2 to
        // null as an end marker and leave slots 3 and 4 untouched.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        CompactMapBase map = this.backingMap;
        int size = map.count;
        // A fresh Object[] of exact size on every call, filled in the map's index order.
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = map.keyAt(i);
        }
        return objArr;
    }
}
