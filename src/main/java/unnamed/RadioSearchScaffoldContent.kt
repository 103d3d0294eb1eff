package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** Kind 7: searches for the screen's initial query. */
class SearchEffect(private val query: String, private val viewModel: ContentViewModel, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.search(query)
    }
}

/**
 * The radio search's body: back button and query field (the keyboard's search runs the query), the filter chips,
 * then the results of the chosen filter; a media result goes to onStationClick, an album or assembly to
 * onCategoryClick.
 */
@Suppress("UNCHECKED_CAST")
class RadioSearchScaffoldContent(
    private val colors: ThemeColors,
    private val uiState: State<SearchState>,
    private val viewModel: ContentViewModel,
    private val onNavigate: Function1<*, *>,
    private val onStationClick: Function1<*, *>,
    private val onCategoryClick: Function1<*, *>,
    private val onFavoriteToggle: Function1<*, *>,
    private val onShare: Function1<*, *>,
    private val onBack: Function0<*>,
    private val query: MutableState<String>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeIn(composer) {
        val state = uiState.value
        val onMedia = onStationClick as (Any?) -> Any?
        val onGroup = onCategoryClick as (Any?) -> Any?
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.icon) }
                OutlinedTextField(
                    query.value, { query.value = it }, Modifier.weight(1f), singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.search(query.value) }),
                )
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(FilterOptions.all.size) { i -> LazyItemContent2(colors, viewModel, uiState).invoke(this, i, currentComposer, 0) }
            }
            if (state.loading) {
                LoadingBox(Modifier.fillMaxSize())
            } else {
                LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), contentPadding = PaddingValues(vertical = 12.dp)) {
                    when (state.selectedFilter) {
                        "video" -> items(state.videos.size) { i -> MediaResultRow(state.videos[i]) { onMedia(state.videos[i]) } }
                        "speech" -> items(state.speeches.size) { i -> ListAssemblyCard(state.speeches[i]) { onGroup(state.speeches[i]) } }
                        "assemblies" -> items(state.assemblies.size) { i -> ListAssemblyCard(state.assemblies[i]) { onGroup(state.assemblies[i]) } }
                        "albums" -> items(state.albums.size) { i -> ListAudiobookCard(state.albums[i]) { onGroup(state.albums[i]) } }
                        else -> items(state.tracks.size) { i -> MediaResultRow(state.tracks[i]) { onMedia(state.tracks[i]) } }
                    }
                }
            }
        }
    }
}
