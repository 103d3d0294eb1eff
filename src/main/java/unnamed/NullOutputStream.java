/*
 * Output stream that discards every byte written to it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        bytes.getClass();
        // The bytes are still discarded, but a null array or a range outside the array throws.
        Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        bytes.getClass();
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
    }
}
