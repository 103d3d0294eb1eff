/*
 * Provides equality, hashing, bounds-checked reads and a text form for a float array whose first
 * size slots hold the live elements. Subclasses supply values and size, and every method reads
 * only indices below size.
 */
package unnamed;

public abstract class FloatArrayBuffer {
    public float[] values;
    public int size;

    public final float get(int i) {
        // The check is against size, not values.length: with size 3, get(3) reports "Index 3 must
        // be in 0..2" and returns 0.0f if the reporter returns.
        if (i >= 0 && i < this.size) {
            return this.values[i];
        }
        ErrorReporter.indexOutOfBounds(TextConcat.concat("Index ", i, " must be in 0.."), this.size - 1);
        return 0.0f;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatArrayBuffer)) {
            return false;
        }
        FloatArrayBuffer floatArrayBuffer = (FloatArrayBuffer) obj;
        // Sizes must match first, and capacity beyond size is never compared; == also makes NaN
        // elements unequal.
        if (floatArrayBuffer.size != this.size) {
            return false;
        }
        float[] values = this.values;
        float[] otherValues = floatArrayBuffer.values;
        IntProgression iterator = ValueEquality.until(0, this.size);
        int i = iterator.first;
        int i2 = iterator.last;
        if (i > i2) {
            return true;
        }
        while (values[i] == otherValues[i]) {
            if (i == i2) {
                return true;
            }
            i++;
        }
        return false;
    }

    public final int hashCode() {
        float[] values = this.values;
        int i = 0;
        for (int i2 = 0; i2 < this.size; i2++) {
            i += Float.hashCode(values[i2]) * 31;
        }
        return i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        float[] values = this.values;
        int i = this.size;
        // Prints only the first size elements, e.g. "[1.0, 2.5]"; an empty buffer gives "[]".
        for (int i2 = 0; i2 < i; i2++) {
            float f = values[i2];
            // The element limit is -1, so truncation never applies.
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(f);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
