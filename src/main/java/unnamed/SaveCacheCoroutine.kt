/*
 * Loads a string for the key through PreloadCache and, when one comes back, writes it with
 * CacheWriter on the IO dispatcher along with the cache duration.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCacheCoroutine(
    val key: String,
    val loader: suspend () -> String?,
    val appContext: Context,
    val cacheDurationMillis: Long,
) {
    suspend fun invokeSuspend() {
        val context = appContext
        val durationMillis = cacheDurationMillis
        try {
            // A null result returns early, so nothing is written.
            val s = PreloadCache.load(key, loader) ?: return Unit
            withContext(Dispatchers.IO) { CacheWriter(context, s, durationMillis).invokeSuspend() }
        } catch (e: Throwable) {
            // Failures are ignored; the cache is simply not written.
        }
    }
}
