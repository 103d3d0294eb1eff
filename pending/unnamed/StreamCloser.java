/*
 * Puts either a ReleaseGuard or an Inflater behind Closeable, and kind selects which release call
 * close() makes.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class StreamCloser implements Closeable {
    public final int kind;
    public final Object resource;

    public StreamCloser() {
        this.kind = 1;
        // True means nowrap, so the inflater expects raw deflate data without a zlib header or
        // checksum.
        Inflater inflater = new Inflater(true);
        this.resource = inflater;
    }

    public StreamCloser(ReleaseGuard closeable) {
        this.kind = 0;
        this.resource = closeable;
    }

    @Override
    public final void close() {
        int kind = this.kind;
        Object closeable = this.resource;
        switch (kind) {
            case 0:
                ((ReleaseGuard) closeable).close();
                break;
            // Any kind other than 0 is treated as the Inflater; end() frees its native memory.
            default:
                Inflater inflater = (Inflater) closeable;
                inflater.end();
                break;
        }
    }
}
