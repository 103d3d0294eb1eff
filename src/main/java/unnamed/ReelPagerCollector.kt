/*
 * Reacts to each page index from a reel pager: it resets the shared UI state, stops the player,
 * then resolves the reel's stream URL through PreloadCache and starts playback only if the user is
 * still on that page and the index still holds the same reel. It then may mark the reel as seen
 * from a fetched count and loads up to 10 similar items into reelList. Near the end of the list it
 * fetches 20 more reels and appends only unseen ids. All state lives in MutableState objects
 * shared with the caller, and isPaging and hasMore gate paging.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * FlowCollector for vertical reel pager page changes.
 *
 * Stops playback, resolves and plays the stream of the reel on the new page,
 * loads the related list and requests the next page when close to the end.
 */
class ReelPagerCollector(
    private val player: ExoPlayer,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val reels: MutableState<List<Track>>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val reelStatus: MutableState<Boolean>,
    private val reelList: MutableState<List<Track>>,
    private val isPlaying: MutableState<Boolean>,
    private val repository: AppContainer,
    private val context: Context,
    private val settings: State<Any?>,
    private val seenReels: MutableState<Set<String>>,
    private val isRefreshing: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
    private val isPaging: MutableState<Boolean>,
    private val query: MutableState<String>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val radioRepository = repository.radioRepository
        val cantGetUrlMessage = "آدرس پخش دریافت نشد"
        val page = value
        val currentReel = reels.value.getOrNull(page) ?: return
        errorMessage.value = null
        loading.value = true
        reelStatus.value = false
        reelList.value = emptyList()
        isPlaying.value = false
        player.pause()
        player.stop()
        // Yielding lets a newer page change run first; the check below drops this emission if the
        // pager has moved on, so a stale page never starts playing.
        yield()
        if (pagerState.currentPage != page) return
        // Failures are captured rather than thrown, so the error branch further down can show
        // them.
        val streamResult = runCatching {
            PreloadCache.load("reel:${currentReel.id}") {
                radioRepository.resolveReelStream(currentReel)
            }
        }
        val resolvedUrl = streamResult.getOrNull()
        if (streamResult.isSuccess && pagerState.currentPage == page) {
            // The id is checked again because reels may have been replaced while the load was
            // suspended.
            if (reels.value.getOrNull(page)?.id == currentReel.id) {
                // A null or blank URL is treated like a failure and shows the fixed message.
                if (resolvedUrl.isNullOrBlank()) {
                    errorMessage.value = cantGetUrlMessage
                    loading.value = false
                } else {
                    val mediaItem = MediaItem.fromUri(resolvedUrl)
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    player.setPlayWhenReady(true)
                    player.play()
                    prefetchAdjacentReels(repository, context, reels, page)
                }
            } else {
                // The index now holds another reel, so that reel is resolved and played instead.
                return emit(page)
            }
        }
        val streamError = streamResult.exceptionOrNull()
        // The error is shown only while the user is still on this page.
        if (streamError != null && pagerState.currentPage == page) {
            // Fall back to the fixed message when the throwable has none.
            errorMessage.value = streamError.message ?: cantGetUrlMessage
            loading.value = false
        }
        // With a threshold of 5, a count of 5 adds the id and 4 does not; adding to a Set keeps
        // repeated ids from duplicating.
        if (settings.value != null) {
            val countResult = runCatching { radioRepository.fetchCount(currentReel.id) }
            val playCount = countResult.getOrNull()
            if (playCount != null && playCount >= 5) {
                seenReels.value = seenReels.value + currentReel.id
            }
        }
        isRefreshing.value = true
        // On failure reelList keeps the empty list it was given at the start of this emission.
        val moreResult = runCatching { radioRepository.api.getSimilarMedia(currentReel.id, 10, 0, "radio") }
        val more = moreResult.getOrNull()
        if (more != null) {
            reelList.value = more
        }
        isRefreshing.value = false
        // This return skips paging while a previous fetch is running or after the end has been
        // reached.
        if (!hasMore.value || isPaging.value) return
        // Trigger load when within last 4 pages
        if (page >= reels.value.size - 4) {
            // Set before the suspending fetch so overlapping emissions return early above.
            isPaging.value = true
            val nextResult = runCatching {
                // The offset is the current list size: with 30 reels this asks for 20 items
                // starting at 30.
                val items = radioRepository.fetchReels(
                    20,
                    reels.value.size,
                    query.value,
                    false,
                )
                items
            }
            val next = nextResult.getOrNull()
            if (next != null) {
                if (next.isEmpty()) {
                    hasMore.value = false
                } else {
                    // If every returned id is already present, hasMore is cleared so the same
                    // window is not requested again.
                    val existing = reels.value.map { item -> item.id }.toSet()
                    val newItems = next.filter { item -> item.id !in existing }
                    if (newItems.isEmpty()) {
                        hasMore.value = false
                    } else {
                        reels.value = reels.value + newItems
                        prefetchAdjacentReels(repository, context, reels, page)
                    }
                }
            }
            // This runs even when the fetch failed, because runCatching has already caught the
            // error.
            isPaging.value = false
        }
    }
}
