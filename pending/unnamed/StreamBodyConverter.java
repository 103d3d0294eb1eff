/*
 * Reads the whole content of a ReadSource into a ByteResult. The stream is opened through
 * SerializationHelper and closed through CloseableHelper whether the read succeeds or throws. The
 * useLengthHint flag, returned by both usesLengthHint and supports, decides whether the buffer is
 * sized from a backing file, and it is carried into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBodyConverter implements DecodeCapability, SourceReader {
    public boolean useLengthHint;

    public StreamBodyConverter(final boolean useLengthHint) {
        this.useLengthHint = useLengthHint;
    }

    /**
     * The no-argument constructor leaves useLengthHint false.
     */
    public StreamBodyConverter() {}

    @Override
    public boolean usesLengthHint() {
        return this.useLengthHint;
    }

    @Override
    public Object read(final ReadSource source) throws IOException {
        final InputStream stream = SerializationHelper.openStream(source);
        ByteResult result;
        try {
            boolean useLengthHint = this.useLengthHint;
            // With the hint and a file-backed stream, a reported length of 0 gives a 512-byte
            // buffer and a 1000-byte file gives exactly 1000. Files of 4096 bytes or more, and
            // streams without a file, keep the default 4096.
            int i = 4096;
            if (useLengthHint) {
                // size the read buffer from the backing file when it is known
                if (stream instanceof FileBackedStream) {
                    final long length = ((FileBackedStream) stream).file().length();
                    if (length == 0L) {
                        i = 512;
                    } else if (length < 4096L) {
                        i = (int) length;
                    }
                }
                result = ByteResult.of(StreamBytes.read(stream, i), true);
            } else {
                result = ByteResult.of(StreamBytes.read(stream, 4096), false);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableHelper.closeFinally(stream, e);
            }
        }
        CloseableHelper.closeFinally(stream, null);
        return result;
    }

    @Override
    public boolean supports(final DecodeOptions options) {
        return this.useLengthHint;
    }
}
