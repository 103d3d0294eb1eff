package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback with no arguments (a click, a back press, a retry); it is a kotlin Function0, so Compose takes it as a
 * `() -> Unit`.
 */
public interface Action extends ContentSlot, Function0 {
}
