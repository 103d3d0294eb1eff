package unnamed;

/**
 * One log statement: an optional cause, then the message and its arguments.
 */
public interface LogBuilder {
    LogBuilder withCause(Throwable th);

    void log(String str, Object[] objArr);
}
