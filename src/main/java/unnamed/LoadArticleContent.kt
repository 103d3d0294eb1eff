/*
 * Loads one article into Compose state. It raises the loading flag and clears any earlier error,
 * then picks the TV or radio repository from isVideo. The article is read through that
 * repository's cache with a timeout of 300_000L, and the result goes either to article or to
 * errorMessage; both paths lower isLoading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun loadArticleContent(
    coroutineScope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isVideo: Boolean,
    container: AppContainer,
    itemId: Int,
    article: MutableState<Article?>
) {
    isLoading.value = true
    errorMessage.value = null
    val result = runCatching {
        if (isVideo) {
            val tvRepository = container.tvRepository
            // Keys carry a "tv:" or "radio:" prefix, so the same itemId in the two repositories
            // gets separate cache entries.
            tvRepository.cache.getOrLoad("tv:article:$itemId", 300_000L, false) { tvRepository.fetchArticle(itemId) }
        } else {
            val radioRepository = container.radioRepository
            radioRepository.cache.getOrLoad("radio:article:$itemId", 300_000L, false) { radioRepository.fetchArticle(itemId) }
        }
    }
    result.onSuccess { article.value = it; isLoading.value = false }
    // On failure the article keeps its previous value and only the error message changes.
    result.onFailure { errorMessage.value = it.message; isLoading.value = false }
}
