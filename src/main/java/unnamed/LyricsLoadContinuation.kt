/*
 * Suspending helpers for flow fan-in, list scrolling and view-model state loading.
 * collectPlanSource pushes one flow of an array into a channel shared with sibling collectors, and
 * an AtomicInteger tracks how many collectors are still running. scrollToPendingItem animates a
 * LazyList to an index. loadPersonState and loadRating each write a pending state, run a request
 * inside runCatching, and then store either the result or an error message.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * The counter must start at the number of collectors sharing the source. For example, with three
 * flows it starts at 3, and only the third collector to finish brings it to 0.
 */
internal suspend fun collectPlanSource(
    flows: Array<out Flow<*>>,
    index: Int,
    counter: AtomicInteger,
    source: SendChannel<IndexedValue<Any?>>,
) {
    try {
        flows[index].collect(ThrottledCollector(source, index))
    } finally {
        // The last collector to finish closes the shared target.
        if (counter.decrementAndGet() == 0) {
            source.close()
        }
    }
}

internal suspend fun scrollToPendingItem(
    visibleState: MutableState<Boolean>,
    index: Int,
    state: LazyListState,
) {
    // Nothing happens when visibleState is already true or when the index is negative, such as -1.
    if (visibleState.value || index < 0) {
        return
    }

    // Failures while scrolling are ignored.
    runCatching {
        state.animateScrollToItem(
            index = index,
            scrollOffset = 0,
        )
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun loadPersonState(viewModel: PersonViewModel) {
    val state = viewModel.state
    // The loading flag is only raised when nothing has been loaded yet.
    if (state.value.person == null) {
        // This is a compare-and-set retry loop. If another writer changes the state between the
        // read and the set, the loop rereads the state and tries again, so that concurrent change
        // is not overwritten.
        while (true) {
            val previous = state.value
            if (state.compareAndSet(previous, PersonUiState.copy(previous, true, null, null, null, null, false, false, null, false, 98556))) {
                break
            }
        }
    }

    runCatching {
        val personData = viewModel.radioRepository.getPersonById(viewModel.personId)
        // coroutineScope waits for every child coroutine started by loadHomeContent, and a failure
        // in any of them reaches onFailure. Its result becomes the state stored on success.
        coroutineScope { loadHomeContent(personData, viewModel) }
    }.onSuccess { loaded ->
        state.value = PersonUiState.copy(loaded, false, null, null, null, null, false, false, null, false, 98558)
    }.onFailure { error ->
        while (true) {
            val previous = state.value
            val updated = PersonUiState.copy(
                previous, false,
                error.message ?: "خطا در دریافت صفحه شخص", null, null, null, false, false, null, false, 98556,
            )
            // The same retry loop applies here, so the error message is written onto the latest
            // state.
            if (state.compareAndSet(previous, updated)) {
                break
            }
        }
    }
}

internal suspend fun loadRating(
    viewModel: PlayerViewModel,
    onNotLoggedIn: () -> Unit,
    current: Int,
) {
    val state = viewModel.uiState
    // Without a stored token, only the callback runs; the state is left unchanged and no request
    // is sent.
    if (!viewModel.authClient.hasStoredToken()) {
        onNotLoggedIn()
        return
    }

    // The submitted value is recorded before the request; on success a null score from the
    // server falls back to it, and on failure it stays.
    state.value = state.value.copy(rating = current.toDouble())
    runCatching {
        viewModel.source.fetchRating(viewModel.getActiveQuery(), current)
    }.onSuccess { rating ->
        state.value = state.value.copy(
            rating = (rating.score ?: current).toDouble(),
        )
    }.onFailure { error ->
        state.value = state.value.copy(
            error = error.message ?: "ثبت امتیاز ناموفق بود",
        )
    }
}
