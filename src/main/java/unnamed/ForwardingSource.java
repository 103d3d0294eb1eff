/*
 * Okio Source that hands read, close and timeout to a wrapped source. Subclasses can override
 * single calls while the rest pass straight through.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        // getClass() throws NullPointerException at once for a null delegate, so the failure
        // happens at construction rather than on the first read.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Deprecated
    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    /**
     * Renders the subclass's simple name with the delegate in parentheses, for example
     * MySource(inner).
     */
    public String toString() {
        return new StringBuilder(this.getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
