package unnamed;

/**
 * Takes an exception; returns whether it was handled.
 */
public abstract class ExceptionSink {
    public abstract boolean handleException(Throwable throwable);
}
