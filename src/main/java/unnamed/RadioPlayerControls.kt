/*
 * Draws a player row: a large square cover with a floating dock of action icons, flanked by
 * smaller previous and next thumbnails. All data comes in through constructor parameters, and each
 * recomposition reads uiState, authState and menuExpanded. Playback and station actions go to the
 * view model, and the previous and next taps call onPlayClick after switching the track. When
 * authState is false, the favorite and rating taps call onDownload instead of acting.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The MutableState flags belong to the caller: this class writes only menuExpanded itself and
 * hands the rating, reviews and comments flags to openComments.
 */
class RadioPlayerControls(
    private val viewModel: PlayerViewModel,
    private val uiState: State<PlayerUiState>,
    private val onPlayClick: (PlayerViewModel) -> Unit,
    private val station: Track,
    private val colors: ThemeColors,
    private val context: Context,
    private val onDownload: () -> Unit,
    private val onShare: () -> Unit,
    private val authState: State<Boolean>,
    private val chatCount: State<Int>,
    private val ratingState: MutableState<Boolean>,
    private val reviewsState: MutableState<Boolean>,
    private val commentsState: MutableState<Boolean>,
    private val menuExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The two padding calls add up, so the row gets 4dp at each side, 24dp on top and 32dp
        // below.
        val fillMaxWidth = Modifier.fillMaxWidth().padding(horizontal = 4.dp).padding(top = 24.dp, bottom = 32.dp)
        val horizontalArrangement = Arrangement.Center
        val y = Alignment.CenterVertically
        Row(
            modifier = fillMaxWidth,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = y
        ) {
            // Weight 1 here, 5 for the cover box and 1 for the next thumb split the width 1:5:1,
            // so 350dp of row gives about 50, 250 and 50dp.
            RadioPlayerUi.sideCoverThumb(
                uiState.value.previousTrack,
                "قبلی",
                Modifier.weight(1.0f),
                {
                    // playPrevious runs first so onPlayClick receives the view model after the
                    // track has changed.
                    viewModel.playPrevious()
                    onPlayClick(viewModel)
                },
            )
            Box(
                Modifier.weight(5.0f).padding(horizontal = 10.dp),
                Alignment.Center,
            ) {
                // Relative image paths are resolved against the API host.
                val rawImageUrl = station.imageUrl
                // Null or blank URLs become null; otherwise the value is trimmed, and one without
                // an http or https scheme is joined to the API host, e.g. "/img/a.png" is appended
                // directly and "img/a.png" gets a "/" in between.
                val imageUrl = if (rawImageUrl != null && !rawImageUrl.isBlank()) {
                    val trimmed = rawImageUrl.trim()
                    if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                        (if (trimmed.startsWith("/")) "https://api.streaming.example" else "https://api.streaming.example/") + trimmed
                    } else {
                        trimmed
                    }
                } else {
                    null
                }
                val title = station.title
                // The 40f clip radius matches the 40f border radius below, so the border follows
                // the clipped corners.
                val thumbModifier = ModifierHelper.roundClip(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f),
                    40f
                )
                AsyncImageHelper.load(
                    imageUrl,
                    title,
                    ModifierHelper.border(40f, thumbModifier.background(colors.surface), 1.2.dp, colors.border),
                    ContentScale.Crop,
                    0f
                )
                // The dock is anchored to the bottom centre of the cover, pushed 18dp down so it
                // overlaps the cover's lower edge, and spans 80% of the box width.
                Row(
                    ModifierHelper.border(
                        14f,
                        ModifierHelper.roundClip(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .offset(y = 18.dp)
                                .fillMaxWidth(0.8f)
                                .shadow(20.dp, RoundedCornerShape(14.dp)),
                            14f
                        ).background(colors.surface.copy(alpha = 0.98f)),
                        1.dp,
                        Color.White.copy(alpha = 0.15f)
                    ).padding(horizontal = 4.dp, vertical = 8.dp),
                    Arrangement.SpaceEvenly,
                    Alignment.CenterVertically,
                ) {
                    // The download handler receives both onDownload and onShare, and the view
                    // model decides which to call.
                    RadioPlayerUi.dockIcon(Icons.Default.Download, colors.icon) {
                        viewModel.downloadStation(context, onDownload, onShare)
                    }
                    // The icon and colour both follow isFavorite: a filled red bookmark when set,
                    // an outlined one in the theme icon colour otherwise.
                    RadioPlayerUi.dockIcon(
                        if (uiState.value.isFavorite) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                        if (uiState.value.isFavorite) Color(0xFFEF4444) else colors.icon,
                    ) {
                        // Without auth the favorite is not toggled; onDownload is called instead.
                        if (authState.value) viewModel.toggleFavorite() else onDownload()
                    }
                    RadioPlayerUi.dockIcon(Icons.Default.ChatBubbleOutline, colors.icon) {
                        openComments(onDownload, authState, chatCount, ratingState, reviewsState, commentsState)
                    }
                    Box {
                        // Any rating above 0 turns the star yellow; 0 keeps the accent colour.
                        RadioPlayerUi.dockIcon(
                            Icons.Default.Star,
                            if (uiState.value.rating > 0) Color(0xFFEAB308) else colors.accent,
                        ) {
                            // The menu only opens when authState is true.
                            if (authState.value) menuExpanded.value = true else onDownload()
                        }
                        // Dismissing the menu just clears menuExpanded; no rating is sent.
                        DropdownMenu(
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false }
                        ) {
                            // Each entry from 1 to 5 closes the menu first, then passes its star
                            // count and the current uiState to rateStation.
                            for (stars in 1..5) {
                                DropdownMenuItem(
                                    text = { Text(stars.toString()) },
                                    onClick = {
                                        menuExpanded.value = false
                                        viewModel.rateStation(uiState.value, stars, onDownload)
                                    }
                                )
                            }
                        }
                    }
                    RadioPlayerUi.dockIcon(Icons.Default.Share, colors.icon) {
                        viewModel.shareStation(context)
                    }
                }
            }
            // Mirrors the previous thumb: playNext runs before onPlayClick so the callback sees
            // the switched track.
            RadioPlayerUi.sideCoverThumb(
                uiState.value.nextTrack,
                "بعدی",
                Modifier.weight(1.0f),
                {
                    viewModel.playNext()
                    onPlayClick(viewModel)
                },
            )
        }
    }
}
