/*
 * Draws a row of three player controls spaced 12 dp apart and vertically centered: rewind, a
 * central circular play/pause button, and forward. Each click handler is a PlayerControlAction
 * built from the player and an integer code. Each handler is remembered with player as the key, so
 * it is recreated only when the player instance changes. In the center button, isLoading takes
 * priority over isPlaying.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Linha de controles do player; o botão central mostra um indicador de progresso enquanto isLoading.
@Composable
fun PlaybackControls(colors: ThemeColors, player: AppContainer, isLoading: Boolean, isPlaying: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TintedIconButton(Icons.Default.Replay10, colors.iconTint, remember(player) { PlayerControlAction(player, 21) })
        // The center handler is created before the Box so it can be given to clickable. It remains
        // clickable while loading, because loading only swaps the content shown inside.
        val onCenterClick = remember(player) { PlayerControlAction(player, 22) }
        // The shadow uses the same CircleShape with a faint white spot color. clip comes before
        // background, so the white fill is circular, and clickable comes last, inside the clipped
        // area.
        Box(
            modifier = Modifier
                .size(72.dp)
                .shadow(8.dp, CircleShape, spotColor = Color.White.copy(alpha = 0.2f))
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = onCenterClick),
            contentAlignment = Alignment.Center
        ) {
            // The spinner replaces the icon regardless of isPlaying. For example, isLoading = true
            // with isPlaying = true shows the spinner, not Pause.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = colors.accent,
                    strokeWidth = 2.5.dp
                )
            } else {
                // Pause appears while playing and PlayArrow otherwise, and no content description
                // is given.
                Icon(
                    if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = colors.accent
                )
            }
        }
        // This button mirrors the rewind button, using the same tint and a remembered action with
        // code 23.
        TintedIconButton(Icons.Default.Forward10, colors.iconTint, remember(player) { PlayerControlAction(player, 23) })
    }
}
