package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadStateCoroutine(
    private val variant: Int,
    private val owner: Any,
    private val scope: CoroutineScope,
    private val onComplete: (() -> Unit)?,
    private val forceReload: Boolean
) {
    /**
     * Variant 0 expects a PageLoader owner and any other value a TvExpiryViewModel; a
     * mismatched owner throws ClassCastException.
     */
    suspend fun run() {
        when (variant) {
            0 -> loadPage(owner as PageLoader)
            else -> refreshTv(owner as TvExpiryViewModel)
        }
        // Both loaders catch their own failures, so this still runs after a failed load.
        onComplete?.invoke()
    }

    private suspend fun loadPage(repository: PageLoader) {
        val state = repository.mutableState
        val current = state.value
        val hasPending = current.firstItems.isNotEmpty() || current.secondItems.isNotEmpty() ||
            current.thirdItems.isNotEmpty() || current.fourthItems.isNotEmpty()
        // With nothing shown yet, fetch the home data first so the screen has something to display
        if (!hasPending) {
            // A failed home fetch is swallowed, and the screen is still marked loading.
            val home = runCatching { repository.api.loadHome(false) }.getOrNull()
            if (home != null) {
                state.value = repository.buildState(home, current).copy(isLoading = true)
            } else {
                state.value = current.copy(isLoading = true, error = null)
            }
        }
        try {
            state.value = coroutineScope { loadRadioHome(repository, forceReload, current) }
        } catch (e: Throwable) {
            // Leaving the screen cancels the load: that is no error, so it is not reported.
            if (e is CancellationException) throw e
            ErrorReporter.report("error", e.message ?: "خطا در دریافت داده خانه", e, null)
            val value = state.value
            // Falls back to a bare error state only if nothing was shown before and the home fetch
            // added nothing; otherwise keeps items and clears the error.
            if (value.firstItems.isEmpty() && value.secondItems.isEmpty() && value.thirdItems.isEmpty() &&
                value.fourthItems.isEmpty() && !hasPending
            ) {
                state.value = RadioHomeState(error = e.message ?: "خطا در دریافت داده")
            } else {
                state.value = value.copy(isLoading = false, error = null)
            }
        }
    }

    private suspend fun refreshTv(viewModel: TvExpiryViewModel) {
        val state = viewModel.stateFlow
        val current = state.value
        val hasContent = !(current.movies.isEmpty() && current.series.isEmpty() && current.collections.isEmpty())
        // Loading is flagged only on an empty screen.
        if (!hasContent) {
            state.value = TvHomeUiState.copy(current, true, null, null, 256)
        }
        try {
            state.value = coroutineScope { loadSections(current, viewModel, forceReload) }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            val defaultMessage = "خطا"
            // Keep the existing content on failure and only surface the error
            if (hasContent) {
                state.value = TvHomeUiState.copy(current, false, ex.message ?: defaultMessage, null, 256)
            } else {
                state.value = TvHomeUiState(false, ex.message ?: "خطا", null, null, null, null, null, null, null, null, 1020)
            }
        }
    }
}

/** The radio home: the home data and the days left on the radio plan, fetched at the same time, then the home's other lists. */
private suspend fun CoroutineScope.loadRadioHome(loader: PageLoader, forceReload: Boolean, current: RadioHomeState): RadioHomeState {
    val days = async { loader.daysUntilRadioDateOrNull() }
    val home = loader.fetchWithRetry(forceReload)
    return loader.loadLists(loader.buildState(home, current).copy(dayCount = days.await()), forceReload)
}
