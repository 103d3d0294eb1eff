/*
 * Draws one of three composable bodies, chosen by caseIndex, from the three untyped captured
 * values. Case 0 draws a clickable article card for the list item at index p2. Case 1 shows a
 * navigation back-stack entry through ProvideEntryOwners. Any other index draws a clickable
 * playlist row for the list item at index p2. Each branch casts the captured values to its own
 * types, so the constructor arguments must match the chosen case or invoke throws
 * ClassCastException. p3 is the Composer handed to composeIn.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry as BackStackEntry
import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ComposeContentLambda(
    val receiverContainer: Any,
    val scope: Any,
    val anyContext: Any,
    val caseIndex: Int,
) : ArityLambda2<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit after composing. p1 is read only by case 1, where it is the
     * animated content scope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p2 is the position in the captured list, and an index outside the list throws
                // from the list lookup.
                val anyContainer = p2 as Int
                val colors = scope as ThemeColors
                val onArticleClick = anyContext as (Article) -> Unit
                val receiverAsColors = receiverContainer as List<Article>
                val article = receiverAsColors[anyContainer]
                // The card is clipped and bordered at 28 and filled with the surface colour, and a
                // click passes the article to onArticleClick. Padding comes after clickable, so
                // the padded area is also a click target.
                composeIn(p3 as Composer) {
                Column(
                    modifier = roundedBorder(
                        28f,
                        clipRounded(Modifier.fillMaxWidth(), 28f).background(colors.surface),
                        1.dp,
                        colors.border
                    )
                        .clickable { onArticleClick(article) }
                        .padding(18.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val image = article.imagePath
                    // Relative image paths are resolved against the API host
                    val image3 = if (!image.isNullOrBlank()) {
                        // For example, " /img/a.jpg " trims to "/img/a.jpg" and gets the host
                        // prefixed directly, while "img/a.jpg" gets the host plus a slash. Both
                        // end with one slash between host and path, and values starting with http
                        // or https pass through unchanged.
                        val image2 = image.trim().toString()
                        val base = "https://api.streamhub.example"
                        if (!image2.startsWith("http://") && !image2.startsWith("https://")) {
                            (if (image2.startsWith("/")) base else "$base/") + image2
                        } else {
                            image2
                        }
                    } else {
                        null
                    }
                    // With no image path, both the image and its 12dp spacer are skipped, so the
                    // category or title sits at the top of the card.
                    if (image3 != null) {
                        AsyncImage(
                            model = image3,
                            contentDescription = null,
                            modifier = clipRounded(Modifier.fillMaxWidth().height(180.dp), 20f),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    val category = article.category
                    // A null or blank category hides the label and its spacer.
                    if (!category.isNullOrBlank()) {
                        Text(text = category, color = colors.accent, fontSize = 11.sp, fontWeight = FontWeight.Black)
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    val title = article.title
                    // The title goes through NumberFormatter.stripHtml and is capped at two lines
                    // with an ellipsis, and the excerpt below gets three.
                    val html = NumberFormatter.stripHtml(title)
                    Text(text = html, color = colors.textPrimary, fontWeight = FontWeight.Black, fontSize = 17.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    Spacer(modifier = Modifier.height(8.dp))
                    val excerpt = article.excerpt
                    val stripHtml = NumberFormatter.stripHtml(excerpt)
                    Text(text = stripHtml, color = colors.textSecondary, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
                }
                return Unit
            }
            1 -> {
                val contentState = p2 as BackStackEntry
                val animatedVisibilityScope = p1 as AnimatedContentScope
                // When the flag held in scope is true, the entry is shown as it is, without
                // checking the entry list.
                val scope3 = (scope as MutableState<Boolean>).value
                val receiverContainer2: BackStackEntry? = if (scope3) {
                    contentState
                } else {
                    // Look up the latest matching entry, searching from the end of the list
                    val entries = (anyContext as State<List<BackStackEntry>>).value
                    val reversedIterator = entries.listIterator(entries.size)
                    var receiverContainer3: BackStackEntry? = null
                    while (reversedIterator.hasPrevious()) {
                        val item = reversedIterator.previous()
                        if (contentState == item) { receiverContainer3 = item; break }
                    }
                    receiverContainer3
                }
                // A null here means the entry was not found in the list, so nothing is composed
                // for this frame.
                if (receiverContainer2 != null) {
                    composeIn(p3 as Composer) {
                    // receiverContainer is cast to SaveableStateHolder only in this case, and the
                    // entry content lambda gets both the resolved entry and the animated scope
                    // from p1.
                    ProvideEntryOwners(
                        receiverContainer2,
                        receiverContainer as SaveableStateHolder,
                        rememberComposableLambda(-1263531443, true, EntryContentLambda(receiverContainer2, animatedVisibilityScope))
                    )
                    }
                }
                return Unit
            }
        }
        // This is the fallback for any caseIndex other than 0 and 1, where p2 again indexes the
        // captured list, here of YoutubePlaylistItem.
        val composer = p2 as Int
        val onClick = anyContext as (YoutubePlaylistItem) -> Unit
        val colors = scope as ThemeColors
        val colors2 = receiverContainer as List<YoutubePlaylistItem>
        val item = colors2[composer]
        val item2 = item
        composeIn(p3 as Composer) {
        Row(
            modifier = clipRounded(Modifier.fillMaxWidth(), 12f)
                .background(colors.surface)
                .clickable { onClick(item2) }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AsyncImage(
                model = StringUtils.resolveImageUrl(item2.thumbnailHigh ?: item2.thumbnail),
                contentDescription = null,
                modifier = clipRounded(Modifier.size(64.dp), 10f).background(colors.placeholder),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column the width left after the thumbnail and the 12dp
            // gap, so long text ellipsizes instead of widening the row.
            Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = item2.title ?: "",
                    color = colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The subtitle falls back from channelTitle to description to an empty string, and
                // a blank but non-null channelTitle still wins over description.
                val description = item2.channelTitle ?: item2.description ?: ""
                Text(text = description, color = colors.textSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        }
        return Unit
    }
}
