package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One person of a story strip item. */
data class StoryPerson(val id: String?, val name: String?, val imageUrl: String?, val verified: Boolean?)

/** A story strip item: its own name, image and verified flag, and the persons it shows (may be empty). */
data class StoryItem(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val verified: Boolean?,
    val persons: List<StoryPerson> = emptyList(),
)

/** A title's poster (imageUrl) with its name under it; a tap runs onClick. */
@Composable
fun CoverImage(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.width(120.dp).clickable(onClick = onClick)) {
        CachedAsyncImage(subtitle.ifBlank { null }, title, Modifier.fillMaxWidth().aspectRatio(2f / 3f).clipRounded(10f), ContentScale.Crop)
        Text(title, color = LocalAppColors.current.content, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}
