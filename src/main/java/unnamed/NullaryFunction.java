package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that supplies a value.
 */
public interface NullaryFunction extends ContentSlot, Function0 {
}
