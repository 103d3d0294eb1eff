/*
 * Combines a list of ObjectPredicate values into one that holds only when every one of them
 * accepts the input. They are checked in list order, stopping at the first rejection. Equality and
 * hash code follow the list, and toString renders as Predicates.and(a,b).
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements ObjectPredicate, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object obj) {
        // An empty list makes apply return true, since the loop ends without any rejection.
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i < list.size()) {
                if (!((ObjectPredicate) list.get(i)).apply(obj)) {
                    return false;
                }
                i++;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added so this hash differs from the hash of the bare list.
        return this.predicates.hashCode() + 306654252;
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        // z marks the first element, so commas go only between entries: two predicates give
        // "Predicates.and(a,b)".
        boolean z = true;
        for (Object obj : this.predicates) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
