/*
 * A one-argument function type that is both a ContentSlot and a Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends ContentSlot, Function1 {
    Object invoke(Object p0);
}
