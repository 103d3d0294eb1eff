package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope (kotlinx's CoroutineScope under the app's name); ValueEquality.createScope makes one.
 */
public interface CoroutineScope2 extends CoroutineScope {
}
