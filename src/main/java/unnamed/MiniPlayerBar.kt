/*
 * Draws a horizontal row of five playback controls: shuffle, previous, a filled circular
 * play/pause button, next and repeat. All state arrives as parameters and every tap goes to a
 * callback from the caller, so the composable keeps no state of its own. Shuffle and repeat pass
 * the accent color as tint when enabled and the muted color otherwise. Previous and next always
 * use the plain icon color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun MiniPlayerControls(
    shuffleEnabled: Boolean,
    colors: ThemeColors,
    onShuffleClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onNextClick: () -> Unit,
    repeatEnabled: Boolean,
    onRepeatClick: () -> Unit,
    isPlaying: Boolean,
) {
    // Modifier.Companion is the empty modifier, so the row adds no sizing of its own and simply
    // wraps its five children.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.Companion) {
        miniIcon(
            icon = Icons.Default.Shuffle,
            tint = if (shuffleEnabled) colors.accentColor else colors.mutedColor,
            click = onShuffleClick,
        )
        miniIcon(
            icon = Icons.Default.SkipPrevious,
            tint = colors.iconColor,
            click = onPreviousClick,
        )
        // The central button is a 42 dp circle filled with the accent color. Clip comes before
        // background and clickable, so both the fill and the touch ripple follow the circle rather
        // than the square bounds.
        Box(
            modifier = Modifier.Companion
                .size(42.dp)
                .clip(CircleShape)
                .background(colors.accentColor)
                .clickable(onClick = onPlayPauseClick),
            contentAlignment = Alignment.Companion.Center,
        ) {
            // The glyph follows isPlaying: Pause while playing, PlayArrow otherwise. It is tinted
            // black to stand out on the accent fill, and its content description is null.
            Icon(
                imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.Companion.size(24.dp),
                tint = Color.Companion.Black,
            )
        }
        miniIcon(
            icon = Icons.Default.SkipNext,
            tint = colors.iconColor,
            click = onNextClick,
        )
        miniIcon(
            icon = Icons.Default.Repeat,
            tint = if (repeatEnabled) colors.accentColor else colors.mutedColor,
            click = onRepeatClick,
        )
    }
}
