package unnamed

import android.content.Intent
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer

/** One item per stream link; the chosen one (its url in selected) is drawn in the accent colour and a tap switches to it. */
@Composable
fun QualityMenuItems(qualities: MutableState<List<*>>, theme: ThemeColors, selected: MutableState<*>, menuOpen: MutableState<Boolean>) {
    qualities.value.forEach { item ->
        val link = item as TvLink
        DropdownMenuItem(
            text = { Text(link.quality ?: link.id ?: "", color = if (link.url == selected.value) theme.accent else Color.White) },
            onClick = {
                (selected as MutableState<Any?>).value = link.url
                menuOpen.value = false
            },
        )
    }
}

/** One item per subtitle track; a tap stores its label as the chosen one and lets the player prefer its language. */
@Composable
fun SubtitleMenuItems(player: ExoPlayer, theme: ThemeColors, selected: MutableState<*>, subtitles: MutableState<List<*>>, menuOpen: MutableState<Boolean>) {
    subtitles.value.forEach { item ->
        val track = item as TvSubtitle
        val label = track.label ?: track.lang ?: "زیرنویس"
        DropdownMenuItem(
            text = { Text(label, color = if (label == selected.value) theme.accent else Color.White) },
            onClick = {
                (selected as MutableState<Any?>).value = label
                player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(3, false)
                    .setPreferredTextLanguage(track.lang)
                    .build()
                menuOpen.value = false
            },
        )
    }
}

/** The radio player row, as PlayerOverlayContent's radio variant hands it on. */
@Composable
fun RadioPlayerContent(
    viewModel: PlayerViewModel, uiState: State<*>, onPlayClick: Function1<*, Unit>, station: Track, colors: ThemeColors,
    context: android.content.Context, onDownload: () -> Unit, onShare: () -> Unit, authState: State<*>, chatCount: State<*>,
    ratingState: MutableState<*>, reviewsState: MutableState<*>, commentsState: MutableState<*>, menuExpanded: MutableState<*>,
) {
    RadioPlayerControls(
        viewModel, uiState as State<PlayerUiState>, onPlayClick as (PlayerViewModel) -> Unit, station, colors, context,
        onDownload, onShare, authState as State<Boolean>, chatCount as State<Int>, ratingState as MutableState<Boolean>,
        reviewsState as MutableState<Boolean>, commentsState as MutableState<Boolean>, menuExpanded as MutableState<Boolean>,
    ).invoke()
}

/**
 * The player's share and save requests: a set share flag opens the system share sheet for the current track's title;
 * a set save flag sends a signed-out user to sign in. Each flag is cleared once
 * handled.
 */
@Composable
fun PlayerShareSave(uiState: State<*>, onLogin: () -> Unit, container: AppContainer, shareOpen: MutableState<Any?>, saveOpen: MutableState<Any?>) {
    val context = LocalContext.current
    LaunchedEffect(shareOpen.value) {
        val track = (uiState.value as PlayerUiState).track
        if (shareOpen.value == true && track != null) {
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, track.title ?: ""), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        shareOpen.value = false
    }
    LaunchedEffect(saveOpen.value) {
        if (saveOpen.value == true && container.sessionStore.sessionFlow.value == null) onLogin()
        saveOpen.value = false
    }
}
