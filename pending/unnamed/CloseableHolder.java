/*
 * Groups several suppliers and a stream; close() fetches the EventDatabase from reader and closes
 * it, leaving every other field alone.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements Closeable {
    public ThemeColors2 firstSource;
    public ConstantSupplier config;
    public ThemeColors2 secondSource;
    public FieldStream writer;
    public ThemeColors2 reader;
    public ThemeColors2 thirdSource;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ((EventDatabase) this.reader.get()).close();
    }
}
