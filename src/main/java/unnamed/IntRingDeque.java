/*
 * Circular int buffer whose capacity stays a power of two, so indexes wrap with a bit mask.
 * addLast writes at tail and doubles the array when tail catches up with head.
 */
package unnamed;

public final class IntRingDeque {
    public int head;
    public int mask;
    public int tail;

    public int[] elements;

    public IntRingDeque() {
        int capacity = 8;
        if (Integer.bitCount(capacity) != 1) capacity = Integer.highestOneBit(8 - 1) << 1;
        this.mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public final void addLast(int i) {
        int[] current = this.elements;
        int oldTail = this.tail;

        current[oldTail] = i;
        // Masking wraps the index: with capacity 8, tail 7 becomes 0.
        this.tail = (oldTail + 1) & this.mask;

        if (this.tail == this.head) {
            int length = current.length;
            int headPart = length - this.head;
            int newCapacity = length << 1;
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            } else {
                int[] grown = new int[newCapacity];
                kotlin.collections.ArraysKt.copyInto(current, grown, 0, this.head, length);
                // Unrolls the ring in order: with length 8 and head 3, slots 3..7 go to 0..4 and
                // slots 0..2 go to 5..7, leaving tail at 8 and mask at 15.
                kotlin.collections.ArraysKt.copyInto(this.elements, grown, headPart, 0, this.head);
                this.elements = grown;
                this.head = 0;
                this.tail = length;
                this.mask = newCapacity - 1;
            }
        }
    }
}
