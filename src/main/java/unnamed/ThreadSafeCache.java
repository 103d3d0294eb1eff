/*
 * Exposes one static ConcurrentHashMap, shared through the class by all of its users.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ThreadSafeCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
