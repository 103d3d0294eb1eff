/*
 * Combines ContentSlot with Kotlin's Function7, declaring a seven-argument invoke over plain
 * objects.
 */
package unnamed;

import kotlin.jvm.functions.Function7;

public interface SevenArgFunction extends ContentSlot, Function7 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
