package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An episode row's play (kind 0) or download (kind 1) button: the episode's stream opens through onPlay. */
class EpisodeAction(private val viewModel: TvDetailViewModel, private val onPlay: () -> Unit, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(episode: Any?, index: Any?) = onPlay()
}

/** A tap on an episode row: the episode opens through onPlay. */
class EpisodeSelectAction(private val viewModel: TvDetailViewModel, private val onPlay: () -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(episode: Any?) = onPlay()
}

/** A series' episodes (TvLink rows: season and episode number, play and download), a spinner while they load, and a play button once one is selected. */
@Composable
fun EpisodesSection(
    episodes: List<*>,
    isLoading: Boolean,
    hasSelection: Boolean,
    onPlay: () -> Unit,
    onEpisodePlay: (Any?, Any?) -> Unit,
    onEpisodeDownload: (Any?, Any?) -> Unit,
    onEpisodeSelect: (Any?) -> Unit,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally), color = colors.accent)
        episodes.forEachIndexed { index, item ->
            val episode = item as TvLink
            Row(Modifier.fillMaxWidth().clickable { onEpisodeSelect(episode) }, verticalAlignment = Alignment.CenterVertically) {
                Text("فصل ${episode.seasonNumber ?: 1} — قسمت ${episode.episodeNumber ?: 1}", color = colors.onBackground, modifier = Modifier.weight(1f))
                IconButton(onClick = { onEpisodePlay(episode, index) }) { Icon(Icons.Default.PlayArrow, null, tint = colors.icon) }
                IconButton(onClick = { onEpisodeDownload(episode, index) }) { Icon(Icons.Default.Download, null, tint = colors.icon) }
            }
        }
        if (hasSelection) Button(onClick = onPlay, modifier = Modifier.fillMaxWidth()) { Text("پخش") }
    }
}
