/*
 * A one-argument function that looks up the list element at the index passed as a Number and
 * always returns null, discarding the element. Both variant branches do the same lookup, so an
 * out-of-range index raises the list's IndexOutOfBoundsException either way.
 */
package unnamed;

import java.util.List;

public final class ListElementInvoker extends ArityLambda2 implements UnaryFunction {
    public final int variant;
    public final List list;

    public ListElementInvoker(List list, int i) {
        super(1);
        this.variant = i;
        this.list = list;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                this.list.get(((Number) p0).intValue());
                return null;
            default:
                this.list.get(((Number) p0).intValue());
                return null;
        }
    }
}
