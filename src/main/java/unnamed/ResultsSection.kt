package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * A person page's audio rail (kind 0 the latest audios, 1 the popular ones): a tap makes the rail's list the queue,
 * plays the track through the container and hands its id to [onOpen] (the player opens).
 */
@Suppress("UNCHECKED_CAST")
class ResultsSection(
    private val state: State<PersonUiState>,
    artist: String,
    private val container: AppContainer,
    scope: CoroutineScope,
    private val onOpen: (Any?) -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        val tracks = (if (kind == 0) state.value.audios else state.value.popularAudios) as List<Track>
        ComponentsKt.rail {
            items(tracks.size) { i ->
                val track = tracks[i]
                Box(Modifier.width(150.dp)) {
                    PersonAudioGridCard(track) {
                        container.consumeMediaEvent(track, tracks)
                        onOpen(track.id)
                    }
                }
            }
        }
    }
}

/** The person page's headers of the featured, albums and assemblies sections. */
object SectionDividers {
    val featuredHeader: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { sectionHeader("\u0628\u0631\u06af\u0632\u06cc\u062f\u0647\u200c\u0647\u0627", null, Icons.Default.Star) }
    }
    val albumsHeader: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { sectionHeader("\u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627", null, Icons.Default.Album) }
    }
    val assembliesHeader: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { sectionHeader("\u0645\u062c\u0627\u0644\u0633", null, Icons.Default.Group) }
    }
}
