/*
 * Base okio Sink that forwards write, flush, close and timeout to a wrapped sink, and prints as
 * its subclass name wrapped around the delegate. Subclasses can override any non-final method to
 * observe or change calls before they reach the delegate.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import java.io.IOException;

abstract
public class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink sink) {
        // Rejects a null sink with NullPointerException at construction rather than on the first
        // write.
        sink.getClass();
        this.delegate = sink;
    }

    @Deprecated
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named CountingSink that wraps sink s prints as CountingSink(s).
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void write(Buffer buffer, long j) throws IOException {
        // A null buffer fails here, before the delegate sees it.
        buffer.getClass();
        this.delegate.write(buffer, j);
    }
}
