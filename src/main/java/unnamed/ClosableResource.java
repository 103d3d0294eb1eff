/*
 * Abstract coroutine dispatcher that is also Closeable; its static block references the dispatcher
 * Key.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableResource extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        kotlinx.coroutines.CoroutineDispatcher.Key.getClass();
    }
}
