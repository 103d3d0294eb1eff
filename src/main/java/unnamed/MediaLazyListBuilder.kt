/*
 * Fills a LazyListScope from a SearchState holder: the selected filter picks one list, whose size
 * sets the item count, and each row is drawn by RadioItemContent or RadioHitListItem with the
 * callbacks given here. A separate extension ties a PlaybackListener to an ExoPlayer for an
 * effect's lifetime and shares the given Compose states with it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.media3.exoplayer.ExoPlayer

/**
 * Keeps only the state holder and callbacks given at construction; build reads state.value on each
 * call, so repeated calls follow the current filter.
 */
class MediaLazyListBuilder(
    private val state: State<SearchState>,
    private val peopleItem: (Any?) -> Unit,
    private val albumItem: (Album) -> Unit,
    private val assemblyItem: (Assembly) -> Unit,
    private val trackList: (String) -> Unit,
    private val callbacks: ContentViewModel,
    private val itemFactory: (Track) -> Unit,
) {
    fun build(scope: LazyListScope) {
        // The assemblies, people and albums tabs each emit one items block and return. They never
        // reach the shared results list below. Each row (RadioItemContent) hands its entry to the callback when tapped.
        when (state.value.selectedFilter) {
            "assemblies" -> {
                // The count comes from assemblies.size, and each tapped entry is cast to Assembly,
                // so a row passing another type would throw ClassCastException.
                scope.items(
                    state.value.assemblies.size,
                    itemContent = { idx -> RadioItemContent(3, UnaryFunction { assemblyItem(it as Assembly) }, state).invoke(this, idx, currentComposer, 0) }
                )
                return
            }

            "people" -> {
                scope.items(
                    state.value.people.size,
                    itemContent = { idx -> RadioItemContent(1, UnaryFunction { peopleItem(it) }, state).invoke(this, idx, currentComposer, 0) }
                )
                return
            }

            "albums" -> {
                scope.items(
                    state.value.albums.size,
                    itemContent = { idx -> RadioItemContent(2, UnaryFunction { albumItem(it as Album) }, state).invoke(this, idx, currentComposer, 0) }
                )
                return
            }

            else -> Unit
        }

        // Any filter other than "video" and "speech", unknown ones included, falls back to tracks;
        // for example "music" shows uiState.tracks.
        val uiState = state.value
        val results =
            when (state.value.selectedFilter) {
                "video" -> uiState.videos
                "speech" -> uiState.speeches
                else -> uiState.tracks
            }

        // Each row indexes into the list picked during this build call, with idx running from 0 to
        // results.size minus 1.
        scope.items(
            count = results.size,
            itemContent = { idx ->
                RadioHitListItem(
                    results = results,
                    state = state,
                    trackList = trackList,
                    callbacks = callbacks,
                    itemFactory = itemFactory,
                    index = idx,
                )
            },
        )
    }
}

/**
 * Registers a listener on the player and removes it when the effect is disposed.
 */
fun DisposableEffectScope.observePlayer(
    player: ExoPlayer,
    playerState: MutableState<Boolean>,
    mediaState: MutableState<Boolean>,
    progressState: MutableState<Boolean>,
    playlist: List<String>,
    currentIndex: MutableIntState,
    errorState: MutableState<String>,
): DisposableEffectResult {
    // The same listener instance is kept so that removeListener in onDispose detaches exactly the
    // listener added here.
    val listener = PlaybackListener(playerState, mediaState, progressState, playlist, currentIndex, errorState)
    player.addListener(listener)
    return onDispose { player.removeListener(listener) }
}
