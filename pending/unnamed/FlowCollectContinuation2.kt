package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest

suspend fun CoroutineScope.collectImagePainter(painter: ImagePainter) {
    // mapLatest cancels an unfinished load when currentRequest changes, so stale results are never
    // applied.
    snapshotFlow { painter.currentRequest }
        .mapLatest { painter.load(it) }
        .collect { painter.applyState(it) }
}

/**
 * Only the first stored value is read; no value gives an empty map.
 */
suspend fun CoroutineScope.collectSettings(holder: SettingsHolder) =
    holder.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

suspend fun CoroutineScope.runLoadTask(task: LoadTask) = task.loader.load()

suspend fun CoroutineScope.awaitDeferredPlans(plans: DeferredPlans) = plans.await()

suspend fun CoroutineScope.awaitSession(session: SessionManager) {
    session.refreshSession()
}

suspend fun CoroutineScope.collectExpiry(viewModel: TvExpiryViewModel) {
    viewModel.repository.expiryFlow.collect { viewModel.handleExpiry(it) }
}
