/*
 * Presents an array, an Iterable or an Iterator as a Kotlin Sequence, choosing how to adapt it
 * from kind on each iterator call.
 */
package unnamed;

import java.util.Iterator;

final
public class IterableWrapper implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    // kind 0 wraps an array, 1 an Iterable, anything else an Iterator
    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                Object[] objArr = (Object[]) obj;
                // Array and Iterable sources yield a fresh iterator per call, so the sequence can
                // be walked many times.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator(objArr);
            }
            case 1:
                return ((Iterable) obj).iterator();
            default:
                // The stored Iterator itself is returned, so every call shares one cursor and a
                // second pass sees only what is left.
                return (Iterator) obj;
        }
    }
}
