/*
 * Immutable key-value pair with previous and next links so entries can form a doubly linked chain;
 * equality and hashing use both key and value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapEntry previous;
    public MapEntry next;

    public MapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another MapEntry can compare equal, not other Map.Entry implementations.
        if (!(obj instanceof MapEntry)) {
            return false;
        }
        MapEntry entry = (MapEntry) obj;
        // Key and value must be non-null here, or equals and hashCode throw NullPointerException.
        return this.key.equals(entry.key) && this.value.equals(entry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes follows the Map.Entry contract, so equal entries hash alike; a key
        // and value with equal hashes give 0.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Entries are read-only; a value cannot be replaced through the entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
