package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The repositories' memory cache of API results: each entry lives ttlMs from the time it was fetched.
 * Keys are like "radio:albums:20" or "tv:movie:12".
 */
class RequestCache {
    private class Entry(val value: Any?, val expiresAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    /** A live entry is returned as it is; forceRefresh, or a missing or expired entry, fetches and stores anew. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getOrFetch(key: String, ttlMs: Long, forceRefresh: Boolean = false, fetch: suspend () -> T): T {
        if (!forceRefresh) {
            val entry = entries[key]
            if (entry != null && entry.expiresAt > System.currentTimeMillis()) {
                return entry.value as T
            }
        }
        val value = fetch()
        entries[key] = Entry(value, System.currentTimeMillis() + ttlMs)
        return value
    }

    /** getOrFetch under the name most of its callers use. */
    suspend fun <T> getOrLoad(key: String, ttlMs: Long, forceRefresh: Boolean, fetch: suspend () -> T): T = getOrFetch(key, ttlMs, forceRefresh, fetch)

    /** Drops the entry under key and those under keys that go on from it ("playlist:public" drops "playlist:public:20"). */
    fun invalidate(key: String) {
        entries.keys.removeIf { it == key || it.startsWith("$key:") }
    }

    /** Drops every entry: the signed-in user changed, so per-user results must be fetched again. */
    fun clear() {
        entries.clear()
    }
}
