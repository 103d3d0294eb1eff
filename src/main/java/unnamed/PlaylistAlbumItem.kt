/*
 * Builds the header shown above a playlist's track list. In order it shows the cover art, a fixed
 * label chip, the title, the owner line, a count and duration line, an optional description, a
 * rating row and a row of play, shuffle and share buttons. All inputs arrive through the
 * constructor, and invoke only reads them, except shuffleState, whose value it reads during
 * composition so the shuffle button restyles when that state changes. Each click handler is
 * created inside remember, keyed on the inputs it captures, so it is rebuilt only when those
 * inputs change.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

// Header item of the playlist detail list: cover, title, owner, stats, rating and the play/shuffle/share actions.
class PlaylistAlbumItem(private val playlist: PlaylistDetail, private val colors: ThemeColors, private val tracks: ArrayList<IndexedTrack>, private val totalDuration: Int?, private val rating: Double?, private val isPlaying: Boolean, private val playbackController: AppContainer, private val isShuffling: Boolean, private val scope: CoroutineScope, private val shuffleState: State<Boolean>, private val shareUrl: String, private val context: Context, private val shareDialogState: MutableState<Boolean>) {

    /**
     * Emits its children one after another straight into the caller's layout, with no wrapping
     * container, so alignment and stacking come from whatever hosts this item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The approved cover path wins whenever it is non-null, even if it is empty. coverPath is
        // used only when the approved path is null.
        val coverUrl = StringUtils.resolveImageUrl(playlist.approvedCoverPath ?: playlist.coverPath)
        val coverTitle = NumberFormatter.displayTitle(playlist)
        // The 224 dp square is clipped first and then passed into the border helper, so the thin
        // white border is layered on the already rounded shape.
        val coverModifier = ShapeModifiers.roundedBorder(
            16f,
            ShapeModifiers.roundedClip(Modifier.size(224.dp), 16f),
            1.dp,
            Color.White.copy(alpha = 0.1f)
        )
        // The surface background is appended after the clip and border, so it fills only the
        // rounded area behind the image.
        AlbumArt(coverUrl, coverTitle, coverModifier.background(colors.surface), contentScale = ContentScale.Crop)
        Spacer(Modifier.height(28.dp))
        // clipRounded comes before background so the tinted fill follows the rounded chip. padding
        // comes after it, so the padded area is tinted too.
        Text(
            "\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a",
            modifier = LayoutHelpers.clipRounded(20f, Modifier)
                .background(colors.accent.copy(alpha = 0.1f))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = colors.accent,
            fontSize = 10.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.sp
        )
        Spacer(Modifier.height(12.dp))
        Text(
            NumberFormatter.displayTitle(playlist),
            modifier = Modifier.fillMaxWidth(),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        // A blank owner name is treated the same as a missing one. For example, "  " becomes null
        // and then takes the fixed fallback label below.
        var name = playlist.user?.ownerName
        if (name != null && name.isBlank()) {
            name = null
        }
        if (name == null) {
            name = "\u06a9\u0627\u0631\u0628\u0631"
        }
        Text(
            "\u062a\u0648\u0633\u0637 " + name,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(6.dp))
        // The track count is always shown. The middle dot and duration are added only when
        // totalDuration is non-null, so a duration of 0 is still appended while null leaves just
        // the count.
        val sb = StringBuilder(NumberFormatter.formatInt(tracks.size) + " \u0642\u0637\u0639\u0647")
        if (totalDuration != null) {
            sb.append(" \u00b7 ")
            sb.append(NumberFormatter.formatDurationOrDefault(totalDuration))
        }
        Text(
            sb.toString(),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // description falls back to name only when description is null. A blank but non-null
        // description does not fall back; it becomes null, so the line is hidden even if name is
        // set.
        var description = playlist.description ?: playlist.name
        if (description == null || description.isBlank()) {
            description = null
        }
        // The spacer sits inside the branch, so no gap is left when there is no description.
        if (description != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                description,
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Math.rint rounds halves to even: 3.5 gives 4 stars, 2.5 gives 2 and 3.4 gives 3. A
            // null rating draws 0 active stars.
            RatingBar(
                if (rating != null) Math.rint(rating).toInt() else 0,
                starSize = 12.dp,
                spacing = 2.dp,
                activeColor = colors.accent,
                inactiveColor = Color.White.copy(alpha = 0.15f)
            )
            Spacer(Modifier.width(6.dp))
            // String.format uses the default locale, so 3.46 becomes "3.5", or "3,5" where a comma
            // is the decimal mark, before the digits are converted. A null rating shows a fixed
            // text instead.
            Text(
                if (rating != null) "(" + NumberFormatter.toPersianDigits(String.format("%.1f", rating)) + " \u0627\u0645\u062a\u06cc\u0627\u0632)" else "(\u0628\u062f\u0648\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632)",
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Black
            )
        }
        Spacer(Modifier.height(18.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            val playModifier = Modifier.clip(RoundedCornerShape(24.dp)).background(colors.accent)
            // The trailing 1 is passed as a constant. Any change to isPlaying, the controller,
            // shuffling, scope or the tracks reference produces a new handler.
            val onPlayClick = remember(isPlaying, playbackController, isShuffling, scope, tracks) {
                TrackClickHandler(isPlaying, playbackController, isShuffling, tracks, scope, 1)
            }
            // clip and background come before clickable, so the ripple stays inside the pill.
            // padding comes after it, so the whole padded area responds. The button is disabled
            // when tracks is empty.
            Row(
                playModifier
                    .clickable(enabled = tracks.isNotEmpty(), onClick = onPlayClick)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and label follow the constructor's isPlaying value. They change only
                // when the caller supplies a new value.
                Icon(
                    if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    null,
                    Modifier.size(18.dp),
                    tint = Color.Black
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    if (isPlaying) "\u062a\u0648\u0642\u0641 \u067e\u062e\u0634" else "\u067e\u062e\u0634 \u0622\u0644\u0628\u0648\u0645",
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black
                )
            }
            Spacer(Modifier.width(8.dp))
            // Reading shuffleState.value here subscribes this composition to the state, so the
            // border and icon tint update when it flips.
            val shuffleBorder = if (shuffleState.value) colors.accent.copy(alpha = 0.5f) else Color.White.copy(alpha = 0.1f)
            val shuffleModifier = Modifier.size(44.dp).clip(CircleShape).border(1.dp, shuffleBorder, CircleShape)
            // The track list is copied once per key change. Because the key is the tracks
            // reference, adding items to the same ArrayList leaves the remembered copy as it was.
            // The cast gives the handler the () -> Unit type that clickable expects.
            val onShuffleClick = remember(shuffleState, playbackController, scope, tracks) {
                SetLoadingAction(playbackController, ArrayList(tracks.map { it.track }), shuffleState, scope) as () -> Unit
            }
            Box(
                shuffleModifier.clickable(enabled = tracks.isNotEmpty(), onClick = onShuffleClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.Shuffle,
                    null,
                    Modifier.size(20.dp),
                    tint = if (shuffleState.value) colors.accent else colors.textSecondary
                )
            }
            Spacer(Modifier.width(6.dp))
            val shareModifier = Modifier.size(44.dp).clip(CircleShape).border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
            // Only shareUrl and context are keys. shareDialogState is captured from the first
            // composition for those keys.
            val onShareClick = remember(shareUrl, context) {
                ShareClickHandler(shareUrl, shareDialogState, context)
            }
            // Unlike play and shuffle, the share button is not gated on tracks and stays clickable
            // for an empty playlist.
            Box(shareModifier.clickable(onClick = onShareClick), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Share, null, Modifier.size(20.dp), tint = colors.textSecondary)
            }
        }
        // Bottom spacing that separates the header from the track rows that follow.
        Spacer(Modifier.height(28.dp))
    }
}
