/*
 * Closeable handle that releases one lock on a DiskCache entry: closing it decrements the entry's
 * lockCount under the cache's monitor, and removes the entry once no locks remain and removal was
 * requested.
 */
package unnamed;

import java.io.Closeable;

public final class ReleaseGuard implements Closeable {
    public boolean released;
    public final DiskCache owner;
    public final CacheEntry ref;

    public ReleaseGuard(DiskCache owner, CacheEntry ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void close() {
        // The released flag makes repeated close calls decrement only once.
        if (!this.released) {
            this.released = true;
            DiskCache cache = this.owner;
            synchronized(cache) {
                CacheEntry entry = this.ref;
                int remaining = entry.lockCount - 1;
                entry.lockCount = remaining;
                if (remaining == 0 && entry.pendingRemoval) {
                    CacheConstants constants = DiskCache.CONSTANTS;
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
