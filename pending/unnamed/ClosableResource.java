package unnamed;

import java.io.Closeable;

public abstract class ClosableResource extends TaskDispatcher implements Closeable, AutoCloseable {
    static {
        // TaskDispatcher.Key is dereferenced during class initialization, so a null key makes
        // loading this class fail.
        TaskDispatcher.Key.getClass();
    }
}
