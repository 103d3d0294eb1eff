/*
 * Shows a person's media list in one of three states: loading, an error with retry, or a
 * two-column grid. The grid is fed by a MediaListViewModel kept per person, list kind and order.
 * The view model is built once per key from the container's radio repository, and its state flow
 * drives each recomposition; retry reloads on the view model's own scope. A null kind is read as
 * audios and a null mode as latest.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/**
 * A person's audios or videos ([kind] "videos" or any other for audios) in the [mode] order
 * (route radio/person/{displayId}/media/{kind}/{mode}): a back row with the list's title, then a
 * two-column grid; a tap opens the audio ([onAudioClick]) or the video ([onVideoClick]) by id.
 */
@Composable
fun PersonMediaListContent(
    id: Int,
    kind: String?,
    mode: String?,
    container: AppContainer?,
    onAudioClick: (String) -> Unit,
    onVideoClick: (String) -> Unit,
    onBack: () -> Unit
) {
    val colors = LocalRadioColors.current
    // A null kind falls back to audios, so the view-model key and the card choice both see audios.
    val listKind = kind ?: "audios"
    // The key holds id, kind and mode, so person 7's videos in popular order
    // (person-media-7-videos-popular) get a view model apart from their latest order; the raw mode
    // goes in the key, so a null mode gives a key ending in null while the model gets latest.
    val viewModel = viewModel(key = "person-media-$id-$listKind-$mode") {
        // container is forced non-null here, so a null container throws only when no view model
        // for the key exists yet.
        MediaListViewModel(container!!.radioRepository, id, listKind, mode ?: "latest")
    }
    val state = viewModel.state.collectAsState().value
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.textPrimary) }
            // A missing title shows as an empty line, keeping the back button in place.
            Text(state.title ?: "", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        when {
            // loading is checked before error, and the grid shows only when neither holds.
            state.loading -> LoadingBox(Modifier.fillMaxSize())
            state.error != null -> errorBox(state.error, Modifier.fillMaxSize()) {
                viewModel.viewModelScope.launch { viewModel.loadMedia() }
            }
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Only a kind equal to videos, ignoring case, gives video cards; each card hands
                // its track's id to the callback of its kind.
                items(state.items) { track ->
                    if (listKind.equals("videos", ignoreCase = true)) {
                        PersonVideoGridCard(track) { onVideoClick(track.id) }
                    } else {
                        PersonAudioGridCard(track) { onAudioClick(track.id) }
                    }
                }
            }
        }
    }
}
