/*
 * Holds all state for the radio list screen. Search text goes through FilterSearchEffect into
 * searchQuery and page. Those values, the two filters and a reload counter key a loading effect,
 * and that effect runs RadioContentLoader, which writes the item lists, paging flags and error.
 * RadioContentLambda draws the Scaffold body from the same state holders and gets the callbacks to
 * change them.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.util.Locale

@Composable
fun RadioListScreenContent(
    dependencies: AppContainer,
    initialCategory: String,
    initialQuery: String,
    onSearchChange: (String) -> Unit,
    onCategoryChange: (String) -> Unit,
    onPlayClick: (String) -> Unit,
    onFavoriteClick: (String) -> Unit,
    onShareClick: (String) -> Unit,
    onOpenArticle: (String) -> Unit,
    onMoreClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = LocalRadioColors.current
    val repository = dependencies.radioRepository
    
    // searchInput holds the raw typed text, while searchQuery is the value the loader is keyed on.
    // The shown code sets searchQuery only through the setter passed to FilterSearchEffect.
    val searchInput = remember { mutableStateOf("") }
    val searchQuery = remember { mutableStateOf<String?>("") }
    // Blank or "ALL" both mean the "all" filter
    val normalizedCategory = initialCategory.trim().uppercase(Locale.ROOT).let {
        // Other categories stay uppercased: " news " becomes "NEWS", so the filter lists must use
        // uppercase keys to match.
        if (it.isBlank() || it == "ALL") "all" else it
    }
    
    // The filter is remembered per query and category, so a new pair of navigation arguments
    // resets it, while a user's choice survives recomposition. Only the "people" query can
    // preselect a category here.
    val selectedFilter = remember(initialQuery, normalizedCategory) {
        mutableStateOf<String?>(
            when (initialQuery) {
                "people" -> if (peopleFilters.any { it.first == normalizedCategory }) normalizedCategory else "all"
                else -> "all"
            }
        )
    }
    val selectedRadioFilter = remember(initialQuery, normalizedCategory) {
        // For example, query "audios" with category "rock" gives "ROCK" only if some mediaFilters
        // pair has first "ROCK"; otherwise it gives "all".
        mutableStateOf<String?>(if (initialQuery == "audios" && mediaFilters.any { it.first == normalizedCategory }) normalizedCategory else "all")
    }
    
    val page = remember { mutableIntStateOf(1) }
    val isLastPage = remember { mutableStateOf(true) }
    // Null until the loading effect reports an error.
    val listState = remember { mutableStateOf<String?>(null) }
    
    // The loader takes these lists under other names: themeColors as peopleList, albumColors as
    // mediaItems, categoryColors as assemblyItems and sectionItems as wallpaperItems.
    val themeColors = remember { mutableStateOf<List<Any>>(emptyList()) }
    val albumItems = remember { mutableStateOf<List<Album>>(emptyList()) }
    val albumColors = remember { mutableStateOf<List<Any>>(emptyList()) }
    val categoryColors = remember { mutableStateOf<List<Assembly>>(emptyList()) }
    val sectionItems = remember { mutableStateOf<List<Any>>(emptyList()) }
    
    val isLoadingMore = remember { mutableStateOf(false) }
    // This counter is used only as an effect key, so changing it reruns loading with the same
    // query, filters and page.
    val radioReloadTrigger = remember { mutableIntStateOf(0) }
    
    // The effect is keyed on the raw input, so each edit cancels the previous run and starts a new
    // one.
    LaunchedEffect(searchInput.value) {
        FilterSearchEffect(searchInput.value, searchQuery.value, { searchQuery.value = it }, { page.intValue = it })
    }

    // A change to any key cancels the running load and starts a new one. Raising page is therefore
    // how the next page gets requested.
    LaunchedEffect(
        initialQuery,
        searchQuery.value,
        selectedFilter.value,
        selectedRadioFilter.value,
        page.intValue,
        radioReloadTrigger.intValue
    ) {
        RadioContentLoader(
            mediaType = initialQuery,
            isLoading = isLoadingMore,
            errorMessage = listState,
            pageCount = page,
            pageNumber = page,
            statusReporter = dependencies,
            radioApi = repository,
            peopleFilter = selectedFilter,
            searchQuery = searchQuery,
            peopleList = themeColors,
            hasMore = isLastPage,
            categoryFilter = selectedRadioFilter,
            mediaItems = albumColors,
            assemblyItems = categoryColors,
            albumItems = albumItems,
            wallpaperItems = sectionItems
        ).load()
    }

    // RadioContentLambda returns a composable function, which is called here directly with the
    // Scaffold padding and the current composer.
    Scaffold(
        containerColor = colors.background
    ) { paddingValues ->
        RadioContentLambda(
            colors,
            initialQuery,
            selectedFilter,
            selectedRadioFilter,
            onSearchChange,
            onCategoryChange,
            onPlayClick,
            onFavoriteClick,
            onShareClick,
            onOpenArticle,
            onMoreClick,
            onDismiss,
            searchInput,
            page,
            isLoadingMore,
            listState,
            themeColors,
            albumColors,
            albumItems,
            categoryColors,
            sectionItems,
            radioReloadTrigger,
            isLastPage
        )(paddingValues, currentComposer, 0)
    }
}
