package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest

// collectImagePainter (nothing calls it; ImagePainter is named nowhere else): in FlowCollectContinuation2.left.txt

/**
 * Only the first stored value is read; no value gives an empty map.
 */
suspend fun CoroutineScope.collectSettings(holder: SettingsHolder) =
    holder.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

// runLoadTask, awaitDeferredPlans (nothing calls them; LoadTask, DeferredPlans are named nowhere else): in FlowCollectContinuation2.left.txt

suspend fun CoroutineScope.awaitSession(session: SessionManager) {
    session.refreshSession()
}

suspend fun CoroutineScope.collectExpiry(viewModel: TvExpiryViewModel) {
    viewModel.repository.expiryFlow.collect { viewModel.handleExpiry(it) }
}
