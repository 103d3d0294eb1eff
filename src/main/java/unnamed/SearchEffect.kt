/*
 * A suspend block, launched in a coroutine scope, that starts the view model's search for the
 * query captured at construction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 7: searches for the screen's initial query. */
class SearchEffect(private val query: String, private val viewModel: ContentViewModel, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.search(query)
    }
}
