/*
 * Lays out the actor page head as a column. A 16:9 cropped cover comes first, then a padded row
 * with a 72dp round photo beside a text column. The title is always drawn in bold. The subtitle,
 * detail and meta lines follow in that order, each only when it is non-null and not blank, in the
 * secondary text colour of LocalAppColors. The composer and changed flags go only to composeIn,
 * which wraps the body.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** The TV actor page's head: the cover across the top, the round photo, the name and the actor's subtitle, detail and meta lines. */
fun ActorDetailHeroCard(
    title: String,
    subtitle: String?,
    photoUrl: String?,
    coverUrl: String?,
    detailLine: String?,
    metaLine: String?,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            // The cover has no content description, so it is treated as decorative. Crop fills the
            // 16:9 frame and cuts off the overflow instead of letterboxing.
            AsyncImage(coverUrl, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
        }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The photo uses the title as its description. Clipping to CircleShape after the 72dp
            // size makes the cropped square image round.
            AsyncImage(photoUrl, title, Modifier.size(72.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // A null or blank line is skipped and leaves no gap, so an actor with only a meta
                // line shows it straight under the title.
                for (line in listOf(subtitle, detailLine, metaLine)) {
                    if (!line.isNullOrBlank()) Text(line, color = colors.textSecondary, fontSize = 13.sp)
                }
            }
        }
    }
}
