/*
 * Lays out the radio home screen inside a Box by handing all of its stored state and callbacks to
 * RadioHomeContent, sized to fill the box. The search text lives in searchQuery: each composition
 * reads it, and the text-change lambda writes it back. Two action objects are built once with
 * remember and rebuilt only when their keys change, so recompositions do not create fresh
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Box content of the radio home screen; passes screen state and callbacks on to [RadioHomeContent]. */
class RadioHomeOverlay(
    private val height: Float,
    private val onRefresh: (Float) -> Unit,
    private val viewModel: RadioViewModel,
    private val onStationClick: (Any) -> Unit,
    private val onFavorite: () -> Unit,
    private val currentStation: State<Any?>,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onTogglePlay: () -> Unit,
    private val headerContent: @Composable () -> Unit,
    private val onLikeClick: (Any) -> Unit,
    private val onShareClick: (Any) -> Unit,
    private val onSleepTimer: (Any) -> Unit,
    private val onRecordClick: (Any) -> Unit,
    private val onBackClick: (Any) -> Unit,
    private val onMenuClick: (Any) -> Unit,
    private val onEqualizerClick: (Any) -> Unit,
    private val onHistoryClick: (Any) -> Unit,
    private val onFavoritesClick: (Any) -> Unit,
    private val onSettingsClick: (Any) -> Unit,
    private val nowPlaying: State<NowPlayingInfo>,
    private val searchQuery: MutableState<String>
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Rebuilt only when onRefresh, viewModel or onStationClick changes; searchQuery is passed
        // in but is not a key.
        val onQuerySubmit = remember(onRefresh, viewModel, onStationClick) {
            RadioSearchCallback(onRefresh, viewModel, searchQuery, onStationClick)
        }
        val onStationStep = remember(currentStation, onPrevious, onNext) {
            // Rebuilt only when currentStation, onPrevious or onNext changes; the trailing 2 is
            // passed through unchanged.
            StationNavAction(onPrevious, onNext, currentStation, 2)
        }

        // The arguments are positional, so their order must match RadioHomeContent's parameter
        // list exactly. Reading nowPlaying.value and searchQuery.value here makes a change to
        // either one recompose this call.
        RadioHomeContent(
            nowPlaying.value,
            searchQuery.value,
            { inputText: String ->
                searchQuery.value = inputText
            },
            height,
            Modifier.fillMaxSize(),
            null,
            onQuerySubmit,
            onFavorite,
            onStationStep,
            onTogglePlay,
            headerContent,
            onLikeClick,
            onShareClick,
            onSleepTimer,
            onRecordClick,
            onBackClick,
            onMenuClick,
            onEqualizerClick,
            onHistoryClick,
            onFavoritesClick,
            onSettingsClick
        )
    }
}
