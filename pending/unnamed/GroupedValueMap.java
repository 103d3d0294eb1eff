/*
 * Builds an immutable, insertion-ordered map from two LazyFactory sources of key/value pairs. Keys
 * marked repeated collect every value into a list, and other keys keep only the last value
 * written. The constructor fills a LinkedHashMap from key and then from value, freezes the lists
 * and wraps the map. writeEntries walks that map in insertion order and sends each entry to an
 * EntryWriter as a single or a repeated write, while keys and size read the same frozen map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedValueMap extends ValueMapBase {
    public final Map map;

    public GroupedValueMap(LazyFactory key, LazyFactory value) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Order matters here. For a non-repeated key present in both sources, the second fill
        // overwrites the first, so value wins. For a repeated key, the second source's items are
        // appended after the first's. Putting an existing key again keeps its original position in
        // the LinkedHashMap.
        fillMap(linkedHashMap, key);
        fillMap(linkedHashMap, value);
        // Lists collected for repeated keys are frozen before the map is published
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key2 = entry.getKey();
            if (((MetadataKey) key2).repeated) {
                Object obj = entry.getValue();
                entry.setValue(Collections.unmodifiableList((List) obj));
            }
        }
        this.map = Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * Each value is cast with its key's valueType, so a value of the wrong type throws
     * ClassCastException while filling. Example: a repeated key found at indices 0 and 2 gets a
     * new ArrayList at index 0, and both values are appended to it.
     */
    public static void fillMap(LinkedHashMap linkedHashMap, LazyFactory params) {
        for (int i = 0; i < params.size(); i++) {
            MetadataKey key = params.keyAt(i);
            Object obj = linkedHashMap.get(key);
            boolean z = key.repeated;
            Class cls = key.valueType;
            if (z) {
                List list = (List) obj;
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(key, list);
                }
                Object obj2 = params.valueAt(i);
                list.add(cls.cast(obj2));
            } else {
                Object obj3 = params.valueAt(i);
                linkedHashMap.put(key, cls.cast(obj3));
            }
        }
    }

    @Override // unnamed.ValueMapBase
    public final void writeEntries(EntryWriter entryWriter, WriteContext context) {
        Iterator it = this.map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            MetadataKey key2 = (MetadataKey) key;
            Object value = entry.getValue();
            boolean z = key2.repeated;
            if (z) {
                Object obj = value;
                // Repeated entries hold the unmodifiable list made in the constructor, so the
                // writer's iterator cannot remove items from it.
                entryWriter.writeRepeated(key2, ((List) obj).iterator(), context);
            } else {
                entryWriter.writeSingle(key2, value, context);
            }
        }
    }

    @Override // unnamed.ValueMapBase
    public final Set keys() {
        // The view comes from the unmodifiable map, so callers cannot remove keys through it.
        Set<Object> keySet = this.map.keySet();
        return keySet;
    }

    @Override // unnamed.ValueMapBase
    public final int size() {
        return this.map.size();
    }
}
