/*
 * Loads a magazine article list through either the TV or the radio repository cache, chosen by
 * isTv, and writes the list, the error and the loading flag into Compose state. loading is set and
 * error is cleared before the fetch, and both outcomes reset loading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger

// registerSubscription (called by nothing) is left out verbatim in MagazineFetchRoutine.left.txt.

suspend fun fetchMagazines(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    isTv: Boolean,
    container: AppContainer,
    magazines: MutableState<List<Any>>
) {
    loading.value = true
    error.value = null
    // Both sources are cached for five minutes
    runCatching {
        if (isTv) {
            val repository = container.animeRepository
            // Each source has its own cache key, so the two lists never share a cached entry.
            repository.cache.getOrFetch("tv:magazine", 300000L, false) { repository.api.getRadioMagazine("tv").articles }
        } else {
            val repository = container.radioRepository
            repository.cache.getOrFetch("radio:magazine", 300000L, false) { RadioFetchContinuation(4, repository).run() as List<Any> }
        }
    }
        .onSuccess {
            magazines.value = it
            loading.value = false
        }
        .onFailure {
            error.value = it.message
            loading.value = false
        }
}
