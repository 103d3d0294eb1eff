package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Pieces of the radio player screen's list (LyricsScreenBuilder).

/** The track's note from the player state and its rating summary ("4.5 from 12 votes") once it has votes. */
@Composable
fun LazyItemContent(
    track: Track,
    container: AppContainer,
    onLogin: () -> Unit,
    onSubscribe: () -> Unit,
    uiState: State<Any?>,
    duration: State<Any?>,
    isPlaying: State<Any?>,
    progress: State<Any?>
) {
    val colors = LocalRadioColors.current
    val state = uiState.value as PlayerUiState
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val note = state.detailText ?: track.description
        if (!note.isNullOrBlank()) Text(note, color = colors.textSecondary, fontSize = 13.sp, lineHeight = 22.sp)
        val votes = state.ratingCount ?: 0
        if (votes > 0) {
            Text(
                "امتیاز " + NumberFormatter.toPersianDigits(String.format("%.1f", state.rating)) + " از " +
                    NumberFormatter.formatInt(votes) + " رأی",
                color = colors.textSecondary, fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp)
            )
        }
    }
}

/** The title above the player's other audios (PlayerUiState.primaryItems). */
@Composable
fun PrimarySectionHeader() = sectionTitle("صوت‌های دیگر")

/** The title above the player's videos (PlayerUiState.secondaryItems). */
@Composable
fun SecondarySectionHeader() = sectionTitle("ویدیوها")

@Composable
private fun sectionTitle(text: String) {
    Text(
        text, color = LocalRadioColors.current.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Black,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp)
    )
}
