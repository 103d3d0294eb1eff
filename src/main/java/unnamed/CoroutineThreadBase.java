package unnamed;

/**
 * Gives the thread that runs an event loop.
 */
public abstract class CoroutineThreadBase {
    public abstract Thread getThread();
}
