/*
 * Read-only list over the first length slots of a backing array, always starting at index zero, so
 * it never reports itself as a partial view.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableArrayBase {

    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ImmutableObjectArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not against elements.length.
        CloseableHelper.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot is rejected here rather than returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
