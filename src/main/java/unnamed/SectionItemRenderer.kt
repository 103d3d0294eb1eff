/*
 * Composes one element of a lazy list by index, choosing its layout from kind. Kind 0 is a tag
 * chip from a list of PopularTag. Kind 1 is a progress card from continueWatching. Kind 2 is a
 * collection poster from collections. Any other kind is a poster from a list of TvRowItem. data
 * and callback are untyped and cast per kind, so the caller must pair them to match kind or
 * composition fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SectionItemRenderer(
    val data: Any,
    val callback: Function<*>,
    val kind: Int
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> {
                val tags = data as List<*>
                val onTagClick = callback as UnaryFunction
                // index must be inside the list; an out-of-range index throws.
                val tag = (tags[index] as PopularTag).text

                Text(
                    text = tag,
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.05f))
                        .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
                        .clickable(onClick = remember(onTagClick, tag) { MenuItemAction(0, tag, onTagClick) })
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
            1 -> {
                val state = data as TvHomeUiState
                val onTrailerClick = callback as BinaryFunction
                val item = state.continueWatching[index] as ProgressReport
                // Gives the fraction watched. For example, progress 30 of total 120 gives 0.25,
                // and progress above total is clamped to 1. A total of zero or less gives 0, which
                // also avoids dividing by zero.
                val weirdProgress = if (item.total > 0) (item.progress.toFloat() / item.total).coerceIn(0f, 1f) else 0f

                ContinueCard(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    progress = weirdProgress,
                    label = "ادامه از " + NumberFormatter.formatDuration(item.progress.toLong()),
                    onClick = remember(onTrailerClick, item) { ActionDispatcher(onTrailerClick, item, 24) }
                )
            }
            2 -> {
                val state = data as TvHomeUiState
                val onCardClick = callback as UnaryFunction
                val collection = state.collections[index]
                var title = ""
                // A null faName leaves the title empty.
                collection.faName?.let { title = it }
                var imageUrl: String? = null
                // A null or blank cover leaves imageUrl null, which reaches the poster as an empty
                // string.
                collection.coverImage?.let { cover ->
                    if (cover.isNotBlank()) {
                        // The cover is trimmed before the scheme check, so surrounding spaces do
                        // not stop an absolute URL from being recognised.
                        var cleanUrl = cover.trim()
                        // Relative cover paths are resolved against the API host
                        imageUrl = if (cleanUrl.startsWith("http://") || cleanUrl.startsWith("https://")) {
                            cleanUrl
                        } else {
                            // A slash is inserted only when the path lacks one, so "/a.jpg" and
                            // "a.jpg" resolve to the same address.
                            if (cleanUrl.startsWith("/")) "https://api.streaming.example$cleanUrl" else "https://api.streaming.example/$cleanUrl"
                        }
                    }
                }
                // A missing count is shown as zero works.
                // The count is of the collection's movies and series together.
                val subtitle = NumberFormatter.formatInt((collection.movieCount ?: 0) + (collection.seriesCount ?: 0)) + " اثر"

                TvGridPoster(
                    title = title,
                    imageUrl = imageUrl.orEmpty(),
                    subtitle = subtitle,
                    onClick = remember(onCardClick, collection) { ActionDispatcher(onCardClick, collection, 23) }::invoke
                )
            }
            else -> {
                val items = data as List<*>
                val onPosterClick = callback as BinaryFunction
                val item = items[index] as TvRowItem
                // A missing name is shown as an empty title.
                val itemTitle = item.item.faName ?: ""
                val imageUrl = MediaTextFormatter.format(item.item)
                // A null year gives a null subtitle rather than an empty string.
                val yearStr = item.item.yearGregorian?.let { NumberFormatter.formatInt(it) }

                TvGridPoster(
                    title = itemTitle,
                    imageUrl = imageUrl,
                    subtitle = yearStr,
                    onClick = remember(onPosterClick, item) { ActionDispatcher(onPosterClick, item, 25) }::invoke
                )
            }
        }
    }
}
