package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The album page's track list: one numbered row per track, the one now playing marked. Its play button plays the
 * album's [playlist] from that track; a tap on the row hands the track to [onTrack].
 */
@Composable
fun LazyItemScope.LazyItemContent(
    tracks: List<IndexedTrack>,
    colors: ThemeColors,
    onTrack: (Any?) -> Unit,
    nowPlaying: State<ItemDetails?>,
    container: AppContainer,
    scope: CoroutineScope,
    playlist: ArrayList<IndexedTrack>,
    isPlaying: State<Boolean>,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        tracks.forEach { entry ->
            val selected = nowPlaying.value?.id == entry.track.id
            AlbumWebTrackRow(
                entry.index + 1, entry.track, selected, selected && isPlaying.value,
                { playTrackFromList(container, scope, entry.track, ArrayList(playlist.map { it.track })) },
                { onTrack(entry.track) },
            )
        }
    }
}
