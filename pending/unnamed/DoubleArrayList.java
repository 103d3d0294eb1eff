/*
 * Growable buffer of doubles; size counts the used slots at the front of values, and toArray
 * copies only those slots.
 */
package unnamed;

public final class DoubleArrayList extends BufferUtils {
    public double[] values;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        double[] copyOf = java.util.Arrays.copyOf(this.values, this.size);
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int newLength) {
        double[] dArr = this.values;
        // Growth is at least double the current length. Example: length 4 with a request of 5
        // gives 8, and a request of 10 gives 10.
        if (dArr.length < newLength) {
            int length = dArr.length * 2;
            if (newLength < length) {
                newLength = length;
            }
            this.values = java.util.Arrays.copyOf(dArr, newLength);
        }
    }
}
