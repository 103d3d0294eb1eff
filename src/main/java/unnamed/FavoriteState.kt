/*
 * FavoriteState holds the saved movies, each paired with a kind string, and the saved series; both
 * lists are empty by default. TitleListRow draws one TvTitle as a clickable row in the
 * LocalRadioColors palette: a poster, a column with the name and year, and a menu button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The saved TV titles: movies tagged with their kind, and series. */
class FavoriteState(
    @JvmField val movies: List<Pair<String, TvTitle>> = emptyList(),
    @JvmField val series: List<TvTitle> = emptyList(),
)

/** One title in a list: poster, name and year; a tap opens it by display id, the menu button hands it to onMore. */
@Composable
fun TitleListRow(title: TvTitle, onMore: (TvTitle) -> Unit, onOpen: (TvTitle, Int) -> Unit) {
    val c = LocalRadioColors.current
    /**
     * The padding comes after clickable, so the padded area is part of the tap target.
     */
    Row(
        Modifier.fillMaxWidth().clickable { onOpen(title, title.displayId) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The poster is 56dp wide with a 2:3 ratio, so it is 84dp tall. It is cropped to fill,
        // with 6dp rounded corners and the surface colour behind it.
        CachedAsyncImage(
            title.posterUrl(), title.faName,
            clipRounded(Modifier.width(56.dp).aspectRatio(2f / 3f), 6.dp).background(c.surface),
            contentScale = ContentScale.Crop, targetSize = 160.dp
        )
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title.faName ?: "", color = c.text, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            title.yearGregorian?.let { Text(NumberFormatter.formatInt(it), color = c.muted, fontSize = 11.sp) }
        }
        // The IconButton takes its own clicks, so a tap on it reaches onMore and not the row's
        // onOpen.
        IconButton(onClick = { onMore(title) }) { Icon(Icons.Default.MoreVert, null, tint = c.muted) }
    }
}
