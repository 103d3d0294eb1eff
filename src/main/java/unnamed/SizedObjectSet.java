/*
 * Abstract set whose size() returns getSize(), leaving subclasses to supply both the count and
 * add. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedObjectSet extends AbstractSet implements Set, Collection2 {
    public SizedObjectSet() {
    }

    public SizedObjectSet(int ignored) {
    }

    @Override
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
