package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The person page's follow toggle (mode 0) or notify toggle (any other mode), launched in the view model's scope. */
class ResultsLoader(
    private val mode: Int,
    completion: Continuation<*>?,
    private val onRequireLogin: Function0<*>,
    private val person: EntryInfo,
    private val viewModel: PersonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) viewModel.syncFollowing(person) { onRequireLogin() } else viewModel.syncNotified(person) { onRequireLogin() }
    }
}
