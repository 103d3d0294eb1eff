/*
 * Two-argument callback that is both a ContentSlot and a Kotlin Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends ContentSlot, Function2 {
    Object invoke(Object first, Object second);
}
