/*
 * A read-only cursor that moves both ways over a fixed index range 0..size-1. next and previous
 * move the shared position field and fetch the element there from the subclass's elementAt.
 * remove, set and add always throw. The position sits between elements, so it runs from 0 to size
 * inclusive.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over indices 0..size-1; subclasses give the element at an index.
 */
public abstract class AbstractIndexedList implements ListIterator {
    public final int size;
    public int position;

    public AbstractIndexedList(int size, int position) {
        // Position equal to size is allowed: the cursor then starts past the last element, so
        // hasNext is false but previous still works.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + ", size " + size);
        }
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Read, then increment: with position 0, next returns elementAt(0) and leaves position at
        // 1.
        return elementAt(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement, then read: with size 3 and position 3, previous returns elementAt(2) and
        // leaves position at 2, so a following next returns that same element again.
        return elementAt(--this.position);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
