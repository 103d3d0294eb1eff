/*
 * Resolves and caches one string per key in process-wide maps. preload starts a background job on
 * a supervisor scope for a key unless that key still has an active job. load answers from the
 * cache, or else fetches under one shared mutex.
 */
package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object PreloadCache {
    val scope = ValueEquality.create(PluginExceptions.combine(CoroutineLauncher.supervisorJob(), Dispatchers2.background))
    val cache = ConcurrentHashMap<String, String>()
    val jobs = ConcurrentHashMap<String, Job>()
    val mutex = Mutex()

    @JvmStatic
    fun preload(
        context: Context,
        key: String,
        delayKey: Long,
        fetchUrl: suspend () -> String?
    ) {
        if (!StringUtils.isBlank(key)) {
            val existing = jobs[key]
            // A finished or cancelled job is replaced, so a later preload retries the key.
            if (existing == null || !existing.isActive) {
                val job = scope.launch { SaveCacheCoroutine(key, fetchUrl, context, delayKey).invokeSuspend() }
                job.invokeOnCompletion { CallbackCase(key, job, 16).invoke(it) }
                jobs[key] = job
            }
        }
    }

    suspend fun load(key: String, fetchUrl: suspend () -> String?): String? {
        cache[key]?.let { return it }

        mutex.lock()
        try {
            // The cache is checked again after locking, so concurrent loads of one key fetch only
            // once. Results are trimmed, so "  a " is stored as "a", while null or blank results
            // are not cached and the next call fetches again. The mutex is global, so fetches for
            // different keys also run one at a time.
            val url = cache[key] ?: fetchUrl()
                ?.let { StringUtils.trim(it).toString() }
                ?.takeIf { it.isNotEmpty() }
                ?.also { cache[key] = it }
            return url
        } finally {
            mutex.unlock(null)
        }
    }
}
