/*
 * Builds pieces of the person hero. heroChip lays out a pill-shaped Row with an optional badge
 * vector and an optional composable icon before bold text. ShareAction sends the link held in a
 * MutableState through the system share chooser. HeroChipDefaults supplies the verified badge that
 * callers can pass as badge.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object HeroChipDefaults {
    /**
     * A getter, so each read goes to Icons.Default.Verified instead of storing the vector in this
     * object.
     */
    val verifiedBadge: ImageVector get() = Icons.Default.Verified
}

/** A rounded chip of the person hero: an optional badge or icon before its text. */
@Composable
fun heroChip(
    text: String,
    background: Color,
    border: Color,
    textColor: Color = Color.White,
    badge: ImageVector? = null,
    icon: (@Composable () -> Unit)? = null,
) {
    // The clip, background and border use the same 50 corner value, so the fill and the outline
    // share one pill outline; the padding comes after them and sits inside the border.
    Row(
        Modifier.roundedClip(50f).background(background).roundedBorder(50f, 1.dp, border)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A caller may pass both a badge and an icon: the badge is drawn first, tinted with the
        // text colour, then the icon, then the text.
        if (badge != null) Icon(badge, null, Modifier.size(14.dp), textColor)
        icon?.invoke()
        Text(text, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** The hero's share button: sends the page held in [state] as text; a verified page says so. */
class ShareAction(private val context: Context, private val rated: Boolean, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        // A null state value ends the share with nothing sent; any other value is sent as its
        // toString.
        val link = state.value?.toString() ?: return
        // Verified pages get a fixed prefix line before the link; others send the bare link.
        val text = if (rated) "صفحه ی تایید شده:\n$link" else link
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Any exception from starting the chooser is swallowed, so a failed share leaves the
        // screen unchanged.
        runCatching { context.startActivity(Intent.createChooser(intent, "اشتراک\u200cگذاری")) }
    }
}
