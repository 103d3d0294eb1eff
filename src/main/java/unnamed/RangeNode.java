/*
 * Node for a range from start to end, with a parent link and a map of children. The constructor
 * rejects a start greater than end, and toString prints a label based on the object's identity.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public int start;
    public final int end;
    public RangeNode parent;
    public final HashMap children = new HashMap(0);

    public RangeNode(int i, int i2) {
        // Equal bounds are accepted, so (4, 4) is valid, while (5, 4) fails through
        // Checks.failInvalidRange.
        if (i > i2) {
            Checks.failInvalidRange();
            throw null;
        }
        this.start = i;
        this.end = i2;
        this.parent = null;
    }

    @Override 
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        return StringUtils.formatIdentity(identityHashCode, "Node", new StringBuilder(String.valueOf(identityHashCode).length() + 4));
    }
}
