/*
 * Sequence view over a source sequence with a non-negative count; kind (0 or any other value)
 * fixes how iterator and the two slicing methods behave. Each slicing method folds the request
 * into one new object on the source, using the argument and the stored count. When the sum of the
 * two overflows to a negative int, it wraps this object instead. The constructor passes a message
 * to Errors.illegalArgument for a negative count and then throws.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSlice implements ItemSequence, SliceableSequence {
    public final int kind;

    public final ItemSequence $sequence;

    public final int $count;

    public IndexedSlice(ItemSequence sequence, int count, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.$sequence = sequence;
                this.$count = count;
                if (count < 0) {
                    Errors.illegalArgument(ComposerTraceHelper.concat("count must be non-negative, but was ", count, '.'));
                    throw null;
                }
                break;
            default:
                this.$sequence = sequence;
                this.$count = count;
                if (count < 0) {
                    Errors.illegalArgument(ComposerTraceHelper.concat("count must be non-negative, but was ", count, '.'));
                    throw null;
                }
                break;
        }
    }

    @Override
    public final ItemSequence drop(int i) {
        ItemSequence result;
        int kind = this.kind;
        ItemSequence source = this.$sequence;
        int count = this.$count;
        switch (kind) {
            case 0:
                // count + i can overflow int. A negative sum wraps this object; otherwise the
                // result is a SubRange from count to the sum. Example: count 3 and i 4 give
                // SubRange(source, 3, 7).
                int end = count + i;
                result = end < 0 ? new IndexedSlice(this, i, 1) : new SubRange(source, count, end);
                break;
            default:
                // This object is returned unchanged when i is not below count. Otherwise a kind-1
                // view on the source with count i replaces it.
                result = i < count ? new IndexedSlice(source, i, 1) : this;
                break;
        }
        return result;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SliceIterator(this);
            default:
                return new SliceIterator(this, (byte) 0);
        }
    }

    @Override
    public final ItemSequence take(int i) {
        ItemSequence result;
        int kind = this.kind;
        ItemSequence source = this.$sequence;
        int count = this.$count;
        switch (kind) {
            case 0:
                // A non-negative sum folds both counts into one kind-0 view on the source.
                // Example: count 2 and i 5 give count 7. An overflowing sum wraps this object with
                // i instead.
                int total = count + i;
                if (total >= 0) {
                    result = new IndexedSlice(source, total, 0);
                } else {
                    result = new IndexedSlice(this, i, 0);
                }
                break;
            default:
                // An argument at or above count gives the empty sequence; otherwise the result is
                // a SubRange from i to count over the source.
                result = i >= count ? EmptySequence.INSTANCE : new SubRange(source, i, count);
                break;
        }
        return result;
    }
}
