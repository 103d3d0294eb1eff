/*
 * An immutable pair of a value and its expiry time in milliseconds, with value-based equality,
 * hashing and a readable string.
 */
package unnamed;

public final class ExpiringEntry {
    public final Object value;
    public final long expiresAtMs;

    public ExpiringEntry(Object value, long expiresAtMs) {
        this.value = value;
        this.expiresAtMs = expiresAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringEntry)) {
            return false;
        }
        ExpiringEntry expiringEntry = (ExpiringEntry) obj;
        return ValueEquality.areEqual(this.value, expiringEntry.value) && this.expiresAtMs == expiringEntry.expiresAtMs;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes as 0. For value "a" and expiresAtMs 5, the hash is 97 * 31 + 5 =
        // 3012.
        return Long.hashCode(this.expiresAtMs) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        // The output starts with "Entry(", not the class name.
        return "Entry(value=" + this.value + ", expiresAtMs=" + this.expiresAtMs + ')';
    }
}
