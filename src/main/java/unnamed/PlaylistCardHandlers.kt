package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** A playlist card's click: while locked and not active, onLocked runs; otherwise onOpen gets the playlist's uid. */
fun ItemClickHandler(locked: Boolean, active: Boolean, onLocked: () -> Unit, onOpen: (String) -> Unit, uid: String): () -> Unit = {
    if (locked && !active) onLocked() else onOpen(uid)
}

/** The card's edit button, the same rule with onEdit. */
fun ItemClickHandler(locked: Boolean, active: Boolean, onLocked: () -> Unit, uid: String, onEdit: (String) -> Unit): () -> Unit =
    ItemClickHandler(locked, active, onLocked, onEdit, uid)

/** The card's share button: the item goes to onShare. */
fun ShareClickHandler(onShare: (PlaylistSummary) -> Unit, item: PlaylistSummary): () -> Unit = { onShare(item) }

/** The playlist header's share: marks the share open and offers the link through the system chooser. */
fun ShareClickHandler(url: String, shareOpen: MutableState<Boolean>, context: Context): () -> Unit = {
    shareOpen.value = true
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    context.startActivity(Intent.createChooser(intent, "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The card's delete button: the item is recorded as pending deletion for the confirm dialog. */
fun DeleteClickHandler(item: PlaylistSummary, pendingDelete: MutableState<PlaylistSummary?>, kind: Int): () -> Unit = {
    pendingDelete.value = item
}

/** The playlist header's play button: pauses while playing, else plays the list (from a random track when shuffling). */
fun TrackClickHandler(
    isPlaying: Boolean, container: AppContainer, isShuffling: Boolean, tracks: ArrayList<IndexedTrack>, scope: CoroutineScope, kind: Int,
): () -> Unit = {
    if (isPlaying) {
        container.playbackManager.pausePlayback()
    } else if (tracks.isNotEmpty()) {
        val list = ArrayList(tracks.map { it.track })
        PlaylistScreensKt.selectPlaylist(container, scope, if (isShuffling) list.random() else list.first(), list)
    }
}

/** A round action over the playlist cover (edit, share, delete). */
fun PlaylistCoverAction(
    icon: ImageVector, tint: Color, background: Color, enabled: Boolean, selected: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = composeIn(composer) {
    Box(
        Modifier.size(36.dp).clip(CircleShape).background(background).clickable(enabled = enabled && !selected, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = if (enabled) tint else tint.copy(alpha = 0.4f))
    }
}
