package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A tag chip of the TV home (a popular search). */
class PopularTag(@JvmField val text: String)

/** The click of a home chip or menu entry: hands value to onClick. */
fun MenuItemAction(kind: Int, value: Any?, onClick: UnaryFunction): () -> Unit = { onClick(value) }

/** The TV home's genre rows (row title to genre filter), and the poster of a title. */
object MediaTextFormatter {
    @JvmField
    val genreOptions = listOf(
        "اکشن" to "اکشن",
        "کمدی" to "کمدی",
        "درام" to "درام",
        "انیمیشن" to "انیمیشن",
        "ترسناک" to "ترسناک",
        "علمی تخیلی" to "علمی تخیلی",
    )

    @JvmStatic
    fun format(title: TvTitle): String = title.posterUrl().orEmpty()
}

/** Hero: highest IMDb rating first; popular: most played first; the movie and series rows: newest year first. */
internal val hero = compareByDescending<TvRowItem> { it.item.imdbRating ?: 0.0 }
internal val popular = compareByDescending<TvRowItem> { it.item.playCount ?: 0 }
internal val movieOrder = compareByDescending<TvTitle> { it.yearGregorian ?: 0 }
internal val seriesOrder = movieOrder

/** A continue-watching card: the cover with a progress bar under it, the title and the resume label. */
@Composable
fun ContinueCard(title: String?, imageUrl: String?, progress: Float, label: String, onClick: Action) {
    val c = LocalRadioColors.current
    Column(Modifier.width(220.dp).clickable { onClick() }) {
        Box(contentAlignment = Alignment.BottomStart) {
            CachedAsyncImage(
                imageUrl, title,
                clipRounded(Modifier.fillMaxWidth().aspectRatio(16f / 9f), 8.dp).background(c.surface),
                contentScale = ContentScale.Crop, targetSize = 440.dp
            )
            Box(Modifier.fillMaxWidth().height(3.dp).background(c.divider)) {
                Box(Modifier.fillMaxWidth(progress).fillMaxHeight().background(c.accent))
            }
        }
        Text(title ?: "", color = c.text, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
        Text(label, color = c.muted, fontSize = 10.sp, maxLines = 1)
    }
}

/**
 * The main TV screen as VideoPlayerContent's variant 0 draws it: the TV home with back, menu and
 * exit, its see-all and title clicks, and a row item opened as its title.
 */
@Composable
fun TvMainScreen(
    container: AppContainer,
    onBack: () -> Unit,
    onMenu: () -> Unit,
    onSeeAll: (Any?) -> Unit,
    onTitleClick: (Any?) -> Unit,
    onExit: () -> Unit,
    onItem: (Any?) -> Unit,
) {
    TvHomeScreen(container, onBack, { _, title -> onItem(title) }, onMenu, onMenu, onMenu, onSeeAll, onTitleClick, onExit)
}
