/*
 * Okio forwarding sink that passes IOExceptions from its delegate to onError instead of throwing
 * them. The flag least is shared by close, flush and write: any failure sets it, and once it is
 * set, writes throw bytes away.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorReportingSink extends ForwardingSink {
    public boolean least;
    public final Function1 onError;

    public ErrorReportingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.least = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.least = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Skipping byteCount bytes still empties the caller's buffer as if it had been written, so
        // the caller is not left with unwritten data.
        if (this.least) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.least = true;
            this.onError.invoke(e);
        }
    }
}
