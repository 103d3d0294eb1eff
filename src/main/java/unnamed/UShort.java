/*
 * Unsigned 16-bit value stored in a short. Comparison and toString read the bits as 0 to 65535 by
 * masking, while equality and hashing use the raw short. Example: a stored -1 prints "65535" and
 * sorts above a stored 1.
 */
package unnamed;

public final class UShort implements Comparable {
    public final short value;

    public UShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        short other = ((UShort) obj).value;
        return ValueEquality.compare(this.value & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShort) && this.value == ((UShort) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 65535);
    }
}
