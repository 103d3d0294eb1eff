/*
 * Growable short buffer. ensureCapacity grows it to at least double its length, and build returns
 * a UShortArray over a copy of the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends BufferUtils {
    public short[] buffer;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] buffer = this.buffer;
        if (buffer.length < i) {
            // Takes the larger of double the length and the request: length 4 with request 6 gives
            // 8, while request 10 gives 10.
            int doubled = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, i < doubled ? doubled : i);
        }
    }

    @Override
    public final Object build() {
        return new UShortArray(Arrays.copyOf(this.buffer, this.size));
    }
}
