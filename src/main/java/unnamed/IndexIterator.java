/*
 * Yields the Integers from first through last inclusive, one per next call, and none when first is
 * greater than last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Steps through the indices first..last (kotlin's IntProgressionIterator); hasNext is read as a field.
 */
public final class IndexIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasNext;
    public int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        // Stopping at last instead of incrementing past it avoids overflow when last is
        // Integer.MAX_VALUE. For example, 3..5 gives 3, 4 and 5, then hasNext is false.
        if (value == last) hasNext = false;
        else next++;
        return value;
    }
}
