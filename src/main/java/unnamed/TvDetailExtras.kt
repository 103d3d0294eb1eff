/*
 * Defines two dialogs for the TV detail screen and a helper that opens a URL. The playlist picker
 * loads its playlists through a launched effect into remembered state. It then hands that state,
 * the current id and the callbacks to its body. The problem report dialog keeps the chosen
 * category, the typed text and an error message in state holders, and both its submit button and
 * its form content receive those holders.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

// Category keys with their labels
val problemCategories = listOf(
    FilterOption("PLAYBACK", "مشکل پخش"),
    FilterOption("SUBTITLE", "زیرنویس"),
    FilterOption("AUDIO", "صدا / دوبله"),
    FilterOption("QUALITY", "کیفیت تصویر"),
    FilterOption("LINK", "لینک خراب"),
    FilterOption("OTHER", "سایر")
)

@Composable
fun TvPlaylistPickerDialog(
    screenModel: AppContainer?,
    details: Track,
    currentId: String?,
    onDismiss: () -> Unit,
    onSelect: () -> Unit
) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts true. The same holder goes to the loader and to the picker body.
    val dialogVisible = remember { mutableStateOf(true) }
    val playlists = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val selectedPlaylist = remember { mutableStateOf<Any?>(null) }

    // Keyed on screenModel and both callbacks, so the loader is rebuilt when any of them changes.
    // Because the loader is also an effect key, rebuilding it restarts the load.
    val loadPlaylists = remember(screenModel, onSelect, onDismiss) {
        PlaylistLoadEffect(screenModel, onSelect, onDismiss, dialogVisible, playlists, null)
    }
    LaunchedEffect(Unit, loadPlaylists)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TopBarIconLambda(8, onDismiss).invoke(currentComposer, 0) },
        title = TvDetailExtrasLambdas.playlistPickerTitle,
        text = {
            PlaylistPickerBody(
                colors, dialogVisible, playlists, currentId, scope, screenModel, details, context, onDismiss,
                selectedPlaylist
            ).invoke(currentComposer, 0)
        }
    )
}

@Composable
fun TvProblemReportDialog(
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit
) {
    val colors = LocalThemeColors.current
    // Preselects the first category key, so a category is already chosen when the dialog opens.
    val selectedCategory = remember { mutableStateOf<String?>("PLAYBACK") }
    val text = remember { mutableStateOf("") }
    // Null means no error. The submit button and the form content share this holder.
    val error = remember { mutableStateOf<String?>(null) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ReportSubmitButton(onSubmit, text, error, selectedCategory, 4).invoke(currentComposer, 0)
        },
        dismissButton = { TopBarIconLambda(9, onDismiss).invoke(currentComposer, 0) },
        title = TvDetailExtrasLambdas.problemReportTitle,
        text = {
            ProblemReportContent(colors, selectedCategory, text, error)
        }
    )
}

/**
 * Opens url with an ACTION_VIEW intent. A null, empty or whitespace-only url shows a short toast
 * and returns without starting any activity.
 */
fun openLink(context: Context, url: String?, errorMessage: String?) {
    if (url.isNullOrBlank()) {
        Toast.makeText(context, "لینک دانلود در دسترس نیست", Toast.LENGTH_SHORT).show()
        return
    }
    
    // startActivity throws when no activity can handle the intent. Any Throwable here is caught
    // and shown as a short failure toast instead of ending the screen.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (ex: Throwable) {
        Toast.makeText(context, "باز کردن لینک ناموفق بود", Toast.LENGTH_SHORT).show()
    }
}
