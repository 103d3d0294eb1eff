package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the pager and hands each distinct change to [ReelPagerCollector].
 */
class PagerPlaybackCoroutine(
    val pagerState: PagerState,
    val player: ExoPlayer,
    val reels: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val loading: MutableState<Any?>,
    val reelStatus: MutableState<Any?>,
    val reelList: MutableState<Any?>,
    val isPlaying: MutableState<Any?>,
    val repository: AppContainer,
    val context: Context,
    val settings: State<Any?>,
    val seenReels: MutableState<Any?>,
    val isRefreshing: MutableState<Any?>,
    val hasMore: MutableState<Any?>,
    val isPaging: MutableState<Any?>,
    val query: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged drops repeated equal values, so the collector sees each change of
        // the observed pager value only once.
        val dist = snapshotFlow(ProgressLambda(pagerState, 5)).distinctUntilChanged()
        val f = ReelPagerCollector(
            player, pagerState, scope, reels, errorMessage, loading, reelStatus, reelList,
            isPlaying, repository, context, settings, seenReels, isRefreshing, hasMore, isPaging,
            query
        )
        // collect suspends for as long as this coroutine runs. The collector is given the same
        // scope for its own launches.
        dist.collect(f)
    }
}
