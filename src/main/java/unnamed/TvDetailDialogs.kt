/*
 * Composable dialogs and overlays for the TV screens: a playlist sheet, a star review dialog, the
 * home screen's top buttons with a player shortcut, and a search dialog. Each keeps only
 * remembered local state or a view model's state flow, and reports choices through the callbacks
 * it is given.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The detail page's sheet: the playlist picker for the title (a movie, or a series when type says so), by the title's id. */
@Composable
fun TvDetailSheet(container: AppContainer, detail: TvTitle, type: String, onDismiss: () -> Unit, onAction: () -> Unit) {
    // type is passed as both arguments of asTrack, and null fills the picker's fourth parameter.
    TvPlaylistPickerDialog(container, detail.asTrack(type, type), null, onDismiss, onAction)
}

/** The review dialog: a score of 1 to 5 stars and the text; send hands both to onSubmit. */
@Composable
fun TvReviewDialog(onDismiss: () -> Unit, onSubmit: (Int, String) -> Unit) {
    val c = LocalRadioColors.current
    // The score starts at 5 and the text starts empty; remember keeps both across recompositions,
    // and both reset once the dialog leaves composition.
    val score = remember { mutableIntStateOf(5) }
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(score.intValue, text.value) }) { Text("ارسال") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("انصراف") } },
        title = { Text("نظر شما") },
        text = {
            Column {
                Row {
                    // Star i is tinted accent when i <= score, so a score of 3 lights stars 1 to 3
                    // and mutes 4 and 5; tapping star i sets the score to i.
                    for (i in 1..5) {
                        IconButton(onClick = { score.intValue = i }) {
                            Icon(Icons.Default.Star, null, tint = if (i <= score.intValue) c.accent else c.muted)
                        }
                    }
                }
                OutlinedTextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.fillMaxWidth())
            }
        }
    )
}

/**
 * The TV home's top buttons over the content (menu, settings, refresh), and the player bar at the
 * bottom while something plays.
 */
@Composable
fun TvHomeOverlay(
    hasPlayer: Boolean,
    selectedIndex: Int,
    onMenu: () -> Unit,
    onSettings: () -> Unit,
    onRefresh: () -> Unit,
    onPlayerBar: () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // The buttons sit at the top end, left to right in the order refresh, settings, menu.
        Row(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            IconButton(onClick = onRefresh) { Icon(Icons.Default.Refresh, null, tint = Color.White) }
            IconButton(onClick = onSettings) { Icon(Icons.Default.Settings, null, tint = Color.White) }
            IconButton(onClick = onMenu) { Icon(Icons.Default.Menu, null, tint = Color.White) }
        }
        // The player shortcut is composed only while hasPlayer is true, at the bottom center.
        if (hasPlayer) {
            IconButton(onClick = onPlayerBar, modifier = Modifier.align(Alignment.BottomCenter).padding(12.dp)) {
                Icon(Icons.Default.MusicNote, null, tint = Color.White)
            }
        }
    }
}

/** The TV home's search dialog: results of the typed query, a tapped one goes to onSelect as ("movie" or "series", title). */
@Composable
fun TvSettingsDialog(container: AppContainer, onDismiss: () -> Unit, onSelect: (String, TvTitle) -> Unit) {
    // viewModel returns the instance held by the current owner, so the query and results survive
    // recomposition; the factory is used only when that instance is first created.
    val vm: TvSearchViewModel = androidx.lifecycle.viewmodel.compose.viewModel(factory = vmFactory(container.tvRepository))
    // Reading value here recomposes the dialog each time the search state changes.
    val state = vm.state.collectAsState().value
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("بستن") } },
        title = { OutlinedTextField(value = state.query, onValueChange = vm::onQueryChanged, modifier = Modifier.fillMaxWidth()) },
        text = {
            androidx.compose.foundation.lazy.LazyColumn {
                // Movie results come first, then series, and each row passes its kind with the
                // title; a title with no faName shows empty text but stays clickable.
                items(state.movies.size) { i -> Text(state.movies[i].faName ?: "", Modifier.fillMaxWidth().padding(8.dp).clickable { onSelect("movie", state.movies[i]) }) }
                items(state.series.size) { i -> Text(state.series[i].faName ?: "", Modifier.fillMaxWidth().padding(8.dp).clickable { onSelect("series", state.series[i]) }) }
            }
        }
    )
}
