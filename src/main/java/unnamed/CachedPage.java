/*
 * Immutable record pairing a page index with its URL and a millisecond timestamp, all set once at
 * construction.
 */
package unnamed;

import java.net.URL;

public final class CachedPage {
    public final int pageId;
    public final URL url;
    public final long timestamp;

    public CachedPage(int pageIndex, URL url, long timeMillis) {
        this.pageId = pageIndex;
        this.url = url;
        this.timestamp = timeMillis;
    }
}
