/*
 * Exposes the keys of a NavigableMap, held by the superclass, as a NavigableSet tied to a
 * multimap. Point lookups forward to the map's matching key query, and every range or descending
 * view wraps the map's own view in a new instance that shares the same multimap. pollFirst and
 * pollLast remove their element through an iterator over this set or its descending view.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeyView implements NavigableSet {
    public final MapBackedMultimap multimap;

    /**
     * Every derived view reuses this multimap and wraps a view of the given map.
     */
    public NavigableKeySet(MapBackedMultimap multimap, NavigableMap delegate) {
        super(multimap, delegate);
        this.multimap = multimap;
    }

    @Override
    public final NavigableMap backingMap() {
        // The constructor only accepts a NavigableMap, so this cast holds for instances built
        // here.
        return (NavigableMap) (SortedMap) map;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        // Gives null when no key is greater than or equal to obj, as NavigableMap.ceilingKey does.
        return backingMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        // This iterates a freshly built descending view rather than reversing an existing list.
        return descendingSet().iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        // The descending map's keys run from highest to lowest, so iterating this view starts at
        // the greatest key.
        NavigableMap navigableMapDescendingMap = backingMap().descendingMap();
        return new NavigableKeySet(this.multimap, navigableMapDescendingMap);
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap navigableMapHeadMap = backingMap().headMap(obj, z);
        return new NavigableKeySet(this.multimap, navigableMapHeadMap);
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return backingMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        Iterator it = iterator();
        // An empty set gives null instead of throwing, as NavigableSet requires of pollFirst.
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // The descending iterator yields the largest key first, and removing through it deletes
        // that key from the set.
        Iterator<Object> itIterator = descendingIterator();
        if (!itIterator.hasNext()) {
            return null;
        }
        Object next = itIterator.next();
        itIterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap navigableMapSubMap = backingMap().subMap(obj, z, obj2, z2);
        return new NavigableKeySet(this.multimap, navigableMapSubMap);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap navigableMapTailMap = backingMap().tailMap(obj, z);
        return new NavigableKeySet(this.multimap, navigableMapTailMap);
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The one-argument forms keep SortedSet rules: headSet excludes the bound, tailSet
        // includes it, and subSet includes the low bound but excludes the high one. For keys 1, 2,
        // 3, headSet(2) gives {1} and tailSet(2) gives {2, 3}.
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
