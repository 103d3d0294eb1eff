/*
 * Builds a player screen's lazy list: when invoked with a LazyListScope it appends items from top
 * to bottom, starting with a top item, the player controls, a settings menu, the player list item
 * and the lyrics panel. After those come an optional current-track item, a LazyItemContent item,
 * optional primary and secondary sections, and the overlay. Constructor states typed Any? are cast
 * at each use, so a value of the wrong type surfaces as a ClassCastException when it is read.
 * Which optional items appear depends on the PlayerUiState read during the call.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The class never writes to the states it holds; it only reads them or passes them on to the child
 * items.
 */
class LyricsScreenBuilder(
    private val actions: ThemeColors,
    private val onPlay: () -> Unit,
    private val playerState: PlayerViewModel,
    private val playbackState: State<Any?>,
    private val header: UnaryFunction,
    private val track: Track,
    private val context: Context,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val progress: State<Any?>,
    private val duration: State<Any?>,
    private val isLoading: MutableState<Any?>,
    private val lyricsText: MutableState<Any?>,
    private val selectedLine: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val visibility: UnaryFunction,
    private val overlay: State<Any?>,
    private val isPlaying: State<Any?>,
    private val queueState: AppContainer,
    private val volume: State<Any?>,
    private val isShuffled: Boolean,
    private val isRepeating: Boolean,
    private val sleepTimer: State<Any?>,
    private val errorState: State<Any?>,
    private val footer: UnaryFunction,
    private val onShare: MutableState<Any?>,
    private val onSave: MutableState<Any?>
) : (LazyListScope) -> Unit {

    /**
     * The optional items are chosen from playbackState.value as read during this call.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ScreenContentLambda5(onPlay, actions, 2).invoke(this, currentComposer, 0)
        }

        scope.item {
            // The player row; its sign-in and comment-count states come from the session (volume) and the
            // view model's state.
            RadioPlayerControls(
                playerState,
                playbackState as State<PlayerUiState>,
                header as (PlayerViewModel) -> Unit,
                track,
                actions,
                context,
                onBack,
                onNext,
                remember { derivedStateOf { volume.value != null } },
                remember { derivedStateOf { (playbackState.value as PlayerUiState).commentCount } },
                isLoading as MutableState<Boolean>,
                lyricsText as MutableState<Boolean>,
                selectedLine as MutableState<Boolean>,
                scrollState as MutableState<Boolean>
            ).invoke()
        }

        scope.item {
            SettingsMenuContent(track, actions, visibility, isPlaying).invoke(this, currentComposer, 0)
        }

        scope.item {
            // Several values change names here: isShuffled becomes showHeader, isRepeating becomes
            // showArtwork, sleepTimer becomes isRepeatOn, errorState becomes isShuffleOn, and
            // volume becomes authUser.
            RadioPlayerListItem(
                uiState = playbackState as State<PlayerUiState>,
                durationMs = duration as State<Long>,
                isPlaying = isPlaying as State<Boolean>,
                playerActions = queueState,
                isBuffering = overlay as State<Boolean>,
                authUser = volume as State<AuthUser?>,
                trackInfo = track,
                onInfoClick = onBack,
                onPlayClick = onNext,
                positionMs = progress as State<Long>,
                colors = actions,
                showHeader = isShuffled,
                showArtwork = isRepeating,
                isRepeatOn = sleepTimer as State<Boolean>,
                isShuffleOn = errorState as State<Boolean>
            ).invoke(this, currentComposer, 0)
        }

        // The track's lyrics under the waveform: copy, the user's own timed lines, the contribution editor
        // (sign-in through onBack); a tapped line seeks to its start.
        scope.item {
            // The lyrics fall back from the live state's track to the constructor track and then
            // to an empty string, so the panel always receives a non-null String.
            val raw = (playbackState.value as PlayerUiState).track?.lyrics ?: track.lyrics ?: ""
            // The line callback reparses raw on each tap and converts the line's startSeconds to
            // milliseconds, so 12.5 seeks to 12500. An index past the parsed list is ignored
            // through getOrNull.
            MediaLyricsPanel(
                track.id, track.subtitle, raw, progress.value as Long, duration.value as Long, volume.value != null,
                queueState.radioRepository, onBack, {},
                { index -> LyricUtils.parseLyrics(raw, true).getOrNull(index)?.let { queueState.playbackManager.seekTo((it.startSeconds * 1000).toLong()) } },
                Modifier.padding(horizontal = 16.dp)
            )
        }

        // This is the live state's track, which can differ from the constructor track; when it is
        // null, the current-track item is skipped.
        val currentTrack = (playbackState.value as PlayerUiState).track
        if (currentTrack != null) {
            scope.item {
                LazyItemContent4(currentTrack, queueState, footer, 4).invoke(this, currentComposer, 0)
            }
        }

        scope.item {
            LazyItemContent(track, queueState, onBack, onNext, playbackState, duration, isPlaying, progress)
        }

        // Each section adds its header item and its content item only when its list is non-empty.
        if (!(playbackState.value as PlayerUiState).primaryItems.isEmpty()) {
            scope.item { PrimarySectionHeader() }
            scope.item {
                LazyItemContent4(playbackState, playerState, header)
            }
        }

        if (!(playbackState.value as PlayerUiState).secondaryItems.isEmpty()) {
            scope.item { SecondarySectionHeader() }
            scope.item {
                ItemContentLambda(4, footer, playbackState).invoke(this, currentComposer, 0)
            }
        }

        // This item is appended unconditionally, so the overlay is always the list's last entry.
        scope.item {
            PlayerOverlayContent(playerState, onBack, queueState, playbackState, onShare, onSave, progress).invoke(this, currentComposer, 0)
        }
    }
}
