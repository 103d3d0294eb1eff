/*
 * Builds the playlist hub's top bar, its playlist rows, and the create dialog's title, fields and
 * buttons, mostly as small function classes that hold the states they act on. The add button in
 * PlaylistHubTopBar goes through ActionRef, which opens the dialog when a stored token exists and
 * otherwise calls onCreatePlaylist. The dialog parts share states: CreatePlaylistFields writes
 * name and description and shows error, the confirm button reads them and launches createPlaylist,
 * and cancel sets the visibility state false. Rows open a playlist by its uid.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The playlist hub's create action (case 0): a signed-in user gets the create dialog, anyone else
 * the create route (which asks for a login).
 */
class ActionRef(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onCreatePlaylist: () -> Unit,
    private val onMore: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The token check runs in a coroutine launched on scope. With a stored token the dialog
        // state turns true; otherwise onCreatePlaylist runs.
        scope.launch {
            if (container.authClient.hasStoredToken()) dialogState.value = true else onCreatePlaylist()
        }
    }
}

/** The hub's top bar: back, the title, create and more. */
class PlaylistHubTopBar(
    private val colors: ThemeColors,
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onCreate: () -> Unit,
    private val onMore: () -> Unit,
    private val showCreateDialog: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * A new ActionRef with kind 0 wraps onCreate on each composition, so the add button goes
     * through the token check instead of calling onCreate directly.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        HubTopBar(
            colors, "\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a\u200c\u0647\u0627", onBack,
            ActionRef(scope, container, onCreate, onMore, showCreateDialog, 0), onMore,
        )
    }
}

/**
 * Lays out back, then a title that takes all free width through weight, then the create and more
 * buttons at the row's end.
 */
@Composable
private fun HubTopBar(colors: ThemeColors, title: String, onBack: () -> Unit, onCreate: () -> Unit, onMore: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = colors.textPrimary)
        }
        Text(title, Modifier.weight(1f), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Black)
        IconButton(onClick = onCreate) {
            Icon(Icons.Filled.Add, null, tint = colors.accent)
        }
        IconButton(onClick = onMore) {
            Icon(Icons.Filled.MoreVert, null, tint = colors.textPrimary)
        }
    }
}

/** The hub's titled variant (PlaylistHubContentLambda case 1): the same top bar under the given title. */
fun StoryViewerContent(
    changed: Int, container: AppContainer, onBack: () -> Unit, onCreate: () -> Unit, onMore: () -> Unit,
    composer: Composer, title: String,
) = composeIn(composer) {
    // Colours come from AppTheme.LocalRadioColors where this is composed. Here onCreate reaches
    // the add button directly, without ActionRef's token check.
    HubTopBar(AppTheme.LocalRadioColors.current, title, onBack, onCreate, onMore)
}

/** The user's playlists as rows; a row opens its playlist by uid. */
fun LazyListScope.RadioStationRowBuilder(
    items: MutableState<List<Any>>,
    palette: ThemeColors,
    onShowMessage: (Any) -> Unit,
) {
    // items reads items.value, so writing a new list to the state recomposes the rows. Every
    // element is cast to PlaylistSummary, and any other type throws ClassCastException.
    items(items.value) { item ->
        val playlist = item as PlaylistSummary
        // The click is disabled when uid is null, so the !! is reached only with a uid, which then
        // goes to onShowMessage.
        Column(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(palette.surface)
                .clickable(enabled = playlist.uid != null) { onShowMessage(playlist.uid!!) }
                .padding(14.dp),
        ) {
            Text(playlist.getDisplayName(), color = palette.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            // A null views hides the count line, while zero still shows it.
            val count = playlist.views
            if (count != null) {
                Text(NumberFormatter.toPersianDigits(count.toString()) + " \u0628\u0627\u0632\u062f\u06cc\u062f", color = palette.textSecondary, fontSize = 12.sp)
            }
        }
    }
}

/** Closes the dialog whose visibility it holds (the create dialog's dismiss, kind 9). */
class StateActionLambda(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // This only sets false, so calling it again on a closed dialog changes nothing. Name,
        // description and error are left as they are.
        state.value = false
    }
}

/** The create dialog's cancel button (kind 3): closes the dialog. */
class StateButtonLambda(private val kind: Int, private val state: MutableState<Boolean>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        // Cancel reuses StateActionLambda with kind 9 on the same state, so it closes the dialog
        // the same way the dismiss does.
        TextButton(onClick = StateActionLambda(9, state)) { Text("\u0627\u0646\u0635\u0631\u0627\u0641") }
    }
}

/** The create dialog's confirm button: creates the playlist and opens it by its uid. */
class CreatePlaylistConfirmButton(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onOpenPlaylist: (Any?) -> Unit,
    private val error: MutableState<String?>,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val visible: MutableState<Boolean>,
    private val reloadKey: MutableIntState,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        // Each tap launches its own createPlaylist call with the shared states, visible, error and
        // reloadKey included. The button stays disabled while the name is blank, so "  " cannot be
        // submitted.
        TextButton(
            onClick = {
                scope.launch { createPlaylist(container, error, name, description, visible, { onOpenPlaylist(it) }, reloadKey) }
            },
            enabled = !name.value.isBlank(),
        ) { Text("\u0633\u0627\u062e\u062a") }
    }
}

/** The create dialog's name and description fields, and its error. */
class CreatePlaylistFields(
    private val colors: ThemeColors,
    private val name: MutableState<String>,
    private val description: MutableState<String>,
    private val error: MutableState<String?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each keystroke writes the field's state, which the confirm button reads. The name is
            // one line, while the description may wrap to several.
            OutlinedTextField(name.value, { name.value = it }, label = { Text("\u0646\u0627\u0645") }, singleLine = true)
            OutlinedTextField(description.value, { description.value = it }, label = { Text("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a") })
            // The error line appears only while error holds text, drawn in the accent colour.
            error.value?.let { Text(it, color = colors.accent, fontSize = 12.sp) }
        }
    }
}

object PlaylistScreenSingletons {
    /** The create dialog's title. */
    @JvmField
    val dialogTitle: @Composable () -> Unit = { Text("\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a \u062c\u062f\u06cc\u062f") }
}
