/*
 * Image source that reads a file through a file system. sink opens the file on first use, wraps it
 * in a buffered input and caches it; close marks the handle closed and quietly closes both the
 * cached buffer and the separate resource. Both methods are synchronized on the handle, so once
 * close has run, every later sink call throws IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

public final class FileBufferHandle extends ImageSourceBase {

    public final CacheKeys2 path;
    public final FileSystemBase fileSystem;
    public final String name;
    public final Closeable resource;
    public boolean closed;
    public BufferedInputImpl buffer;

    public FileBufferHandle(CacheKeys2 path, FileSystemBase fileSystem, String str, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = str;
        this.resource = resource;
    }

    @Override
    public final ColorArrays metadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedInputImpl current = this.buffer;
        if (current != null) {
            CloseUtils.closeQuietly(current);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            CloseUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized BufferedInput sink() {
        BufferedInput result;
        if (!this.closed) {
            BufferedInputImpl current = this.buffer;
            if (current != null) {
                result = current;
            } else {
                // Reached only once per handle; later calls return this same buffer, so all
                // callers share one read position.
                BufferedInputImpl opened = Streams.buffer(this.fileSystem.openFileHandle(this.path));
                this.buffer = opened;
                result = opened;
            }
        } else {
            throw new IllegalStateException("closed");
        }
        return result;
    }
}
