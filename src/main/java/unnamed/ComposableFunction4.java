package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A composable content with two arguments, as Compose calls it: (scope or value, index or value, composer, changed
 * flags), returning Unit.
 */
public interface ComposableFunction4<P1, P2, P3, P4> extends Function4<P1, P2, P3, P4, Unit> {
}
