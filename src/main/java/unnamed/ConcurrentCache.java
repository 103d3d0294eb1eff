/*
 * Wraps one ConcurrentHashMap; argument 1 uses the no-argument constructor, and any other value
 * passes an initial capacity of 16.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap map;

    public ConcurrentCache(int i) {
        switch (i) {
            case 1:
                this.map = new ConcurrentHashMap();
                break;
            default:
                this.map = new ConcurrentHashMap(16);
                break;
        }
    }
}
