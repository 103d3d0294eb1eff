/*
 * A Function0 that hands out a value held in a Lazy. Only kind 13 is handled; it returns the
 * Lazy's value, which is built on the first call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyFormatLambda implements Function0 {
    public final Lazy lazy;
    public final int kind;

    public LazyFormatLambda(Lazy lazy, int kind) {
        this.lazy = lazy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 13:
                return this.lazy.getValue();
            default:
                // Any other kind fails at once with IllegalStateException naming the kind.
                throw new IllegalStateException("no format " + this.kind);
        }
    }
}
