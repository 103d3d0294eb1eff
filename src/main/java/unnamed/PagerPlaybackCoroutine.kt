/*
 * Starts a collector that reacts to pager movement for the reels screen. snapshotFlow re-reads the
 * pager through ProgressLambda whenever the Compose state it reads changes, and it emits an Int.
 * Each new value goes to ReelPagerCollector, which receives the player, the scope and every shared
 * state holder.
 */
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
    val reels: MutableState<List<Track>>,
    val errorMessage: MutableState<String?>,
    val loading: MutableState<Boolean>,
    val reelStatus: MutableState<Boolean>,
    val reelList: MutableState<List<Track>>,
    val isPlaying: MutableState<Boolean>,
    val repository: AppContainer,
    val context: Context,
    val settings: State<Any?>,
    val seenReels: MutableState<Set<String>>,
    val isRefreshing: MutableState<Boolean>,
    val hasMore: MutableState<Boolean>,
    val isPaging: MutableState<Boolean>,
    val query: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Equal consecutive values are dropped, so a state change that gives the same Int does not
        // trigger the collector again.
        val dist = snapshotFlow(ProgressLambda(pagerState, 5) as () -> Int).distinctUntilChanged()
        val f = ReelPagerCollector(
            player, pagerState, scope, reels, errorMessage, loading, reelStatus, reelList,
            isPlaying, repository, context, settings, seenReels, isRefreshing, hasMore, isPaging,
            query
        )
        // collect suspends until the calling coroutine is cancelled, so invoke does not return
        // while the pager is being observed.
        dist.collect(f)
    }
}
