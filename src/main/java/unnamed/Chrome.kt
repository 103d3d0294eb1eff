package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The TV pages' search box: one line, and the keyboard's search key submits. */
@Composable
fun searchField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String,
) {
    val c = AppTheme.LocalRadioColors.current
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text(placeholder, color = c.muted, fontSize = 13.sp) },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
        colors = filterFieldColors(),
    )
}

/** A collection's grid tile: its cover, Persian name and English name. */
@Composable
fun collectionChromeTile(collection: TvCollection, onClick: () -> Unit) =
    TvGridPoster(collection.faName ?: "", collection.coverImage ?: "", collection.enName, onClick)

/** A listing's grid tile: the title's poster and name, in the page's colours. */
@Composable
fun chromeMediaGridTile(item: Track, colors: ThemeColors, onClick: () -> Unit) =
    TvGridPoster(item.title ?: "", item.imageUrl ?: "", item.subtitle, onClick)

/** A title's poster on a home shelf, 120 dp wide, with its Persian name. */
@Composable
fun TvPosterCard(title: TvTitle, onClick: () -> Unit) =
    Box(Modifier.width(120.dp)) { TvGridPoster(title.faName ?: title.enName.orEmpty(), title.posterUrl().orEmpty(), null, onClick) }
