package unnamed

import java.io.File
import kotlinx.serialization.json.Json

/**
 * The app's JSON file cache (cacheDir/json_cache): one file per key, written atomically through a ".tmp" file
 * (DeepLinkRouteContinuation case 0).
 */
class CacheDirectory(@JvmField val dir: File, @JvmField val format: Json) {
    init {
        dir.mkdirs()
    }

    /** "feed" is kept in feed.json. */
    fun fileFor(key: String): File = File(dir, "$key.json")

    /** Deletes every cached file. */
    fun clear() {
        dir.listFiles()?.forEach { it.delete() }
    }
}
