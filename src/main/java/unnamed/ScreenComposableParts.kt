package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Pieces of ScreenComposable's magazine list, filmography row, report dialog and playlist click.

@Composable
fun MagazineTopBar(colors: ThemeColors, isTv: Boolean, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.content) }
        Text(if (isTv) "مجله تلویزیون" else "مجله", color = colors.content, fontSize = 18.sp, fontWeight = FontWeight.Black)
    }
}

/**
 * The magazine list: the search field and the category chips, then the matching articles; a
 * spinner while loading, and the error with a retry (which bumps reloadKey) when nothing is loaded.
 */
@Composable
fun MagazineListBody(
    padding: PaddingValues,
    colors: ThemeColors,
    isTv: Boolean,
    categories: List<String>,
    filtered: List<Article>,
    onOpen: (Article) -> Unit,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    magazines: MutableState<List<Article>>,
    reloadKey: MutableIntState,
    query: MutableState<String>,
    category: MutableState<String>,
) {
    val message = error.value
    Column(Modifier.padding(padding).fillMaxSize()) {
        when {
            isLoading.value -> LoadingBox(Modifier.fillMaxSize())
            message != null && magazines.value.isEmpty() -> errorBox(message, Modifier.fillMaxSize()) { reloadKey.intValue++ }
            else -> {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = { Text("جستجو در مجله", color = colors.contentSecondary) },
                    singleLine = true,
                )
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    categories.forEach { name ->
                        FilterChip(selected = category.value == name, onClick = { category.value = name }, label = { Text(name) })
                    }
                }
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    items(filtered, key = { it.id }) { article ->
                        // The route handlers behind onOpen (magazine/{id}, tv/magazine/{id}) take the article's display id.
                        Column(Modifier.fillMaxWidth().clickable { @Suppress("UNCHECKED_CAST") (onOpen as (Any?) -> Unit)(article.displayId) }) {
                            NetworkImage(article.imagePath.resolveImageUrl(), article.title, Modifier.fillMaxWidth().height(if (isTv) 200.dp else 170.dp).roundedClip(14f), ContentScale.Crop)
                            Text(article.title ?: "", Modifier.padding(top = 8.dp), color = colors.content, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            Text(article.excerpt ?: "", color = colors.contentSecondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** A year's posters of the filmography; a click gives the entry and its place in the year. */
@Composable
fun FilmographyYearItems(entries: List<FilmographyItem>, onEntryClick: (FilmographyItem, Int) -> Unit) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        entries.forEachIndexed { index, item -> FilmographyPoster(item) { onEntryClick(item, index) } }
    }
}

/** The report dialog's confirm: the dialog closes and the chosen reason and the details are sent. */
fun confirmProblemReport(onSubmit: (String, String) -> Unit, reason: MutableState<String>, details: MutableState<String>, visible: MutableState<Boolean>) {
    visible.value = false
    onSubmit(reason.value, details.value.trim())
}

@Composable
fun ReportSubmitLabel() {
    Text("ارسال گزارش", fontWeight = FontWeight.Bold)
}

/** Hands a queue of audios to the player callback ([kind] tells its callers apart). */
class AudioQueueCallback(private val onPlayAudio: (List<Track>) -> Unit, private val kind: Int) : (List<Track>) -> Unit {
    override fun invoke(queue: List<Track>) = onPlayAudio(queue)
}

/** The list's audios become the queue, starting at the clicked item and wrapping round to the ones before it. */
fun playQueue(items: List<Track>, item: Track, viewModel: androidx.lifecycle.ViewModel, callback: (List<Track>) -> Unit) {
    val audios = items.filter { !it.type.equals("VIDEO", ignoreCase = true) }
    val start = audios.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
    callback(audios.drop(start) + audios.take(start))
}
