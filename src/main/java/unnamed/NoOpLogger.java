/*
 * Logger that discards everything; builder and withCause return this same object, so any chain of
 * calls ends in an empty log.
 */
package unnamed;

public final class NoOpLogger implements LogApi, LogBuilder {
    @Override
    public final LogBuilder builder() {
        return this;
    }

    @Override
    public final void log(String str, Object[] objArr) {
    }

    @Override
    public final LogBuilder withCause(Throwable th) {
        return this;
    }
}
