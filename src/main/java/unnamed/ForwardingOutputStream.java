/*
 * Output stream wrapper whose array writes go to the wrapped stream in one call, instead of
 * FilterOutputStream's default of writing byte by byte.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ForwardingOutputStream extends FilterOutputStream {
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }

    public ForwardingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
