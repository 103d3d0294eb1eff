package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
    
    var searchInput by remember { mutableStateOf("") }
    var searchQuery by remember { mutableStateOf("") }
    // Blank or "ALL" both mean the "all" filter
    val normalizedCategory = initialCategory.trim().uppercase(Locale.ROOT).let {
        if (it.isBlank() || it == "ALL") "all" else it
    }
    
    // Rebuilt whenever initialQuery or the category changes. Only the "people" query honours the
    // category, and only if it is a known peopleFilters key.
    var selectedFilter by remember(initialQuery, normalizedCategory) {
        mutableStateOf(
            when (initialQuery) {
                "people" -> if (peopleFilters.any { it.first == normalizedCategory }) normalizedCategory else "all"
                else -> "all"
            }
        )
    }
    // Same rule for the "audios" query against mediaFilters. Any other query or unknown key starts
    // at "all".
    var selectedRadioFilter by remember(initialQuery, normalizedCategory) {
        mutableStateOf(if (initialQuery == "audios" && mediaFilters.any { it.first == normalizedCategory }) normalizedCategory else "all")
    }
    
    var page by remember { mutableIntStateOf(1) }
    var isLastPage by remember { mutableStateOf(true) }
    // Null until the loading effect reports a state.
    var listState by remember { mutableStateOf<UiState<List<CampaignDetail>>?>(null) }
    
    var themeColors by remember { mutableStateOf(emptyList<androidx.compose.ui.graphics.Color>()) }
    var albumItems by remember { mutableStateOf<List<Notification?>>(emptyList()) }
    var albumColors by remember { mutableStateOf<List<androidx.compose.ui.graphics.Color>>(emptyList()) }
    var categoryColors by remember { mutableStateOf<List<androidx.compose.ui.graphics.Color>>(emptyList()) }
    var sectionItems by remember { mutableStateOf<List<CampaignDetail>>(emptyList()) }
    
    var isLoadingMore by remember { mutableStateOf(false) }
    var radioReloadTrigger by remember { mutableIntStateOf(0) }
    
    // Restarts on every keystroke. The helper gets setters for searchQuery and page, so a
    // committed search can also move paging.
    LaunchedEffect(searchInput) {
        FilterSearchEffect(searchInput, searchQuery, { searchQuery = it }, { page = it })
    }

    // A change to any key cancels the running load and starts a new one. radioReloadTrigger is a
    // key only so that bumping it reloads with unchanged filters.
    LaunchedEffect(
        initialQuery,
        searchQuery,
        selectedFilter,
        selectedRadioFilter,
        page,
        radioReloadTrigger
    ) {
        ThemeColorsLaunch(
            initialQuery = initialQuery,
            searchQuery = searchQuery,
            selectedFilter = selectedFilter,
            selectedRadioFilter = selectedRadioFilter,
            page = page,
            dependencies = dependencies,
            repository = repository,
            themeColors = { themeColors = it },
            albumItems = { albumItems = it },
            albumColors = { albumColors = it },
            categoryColors = { categoryColors = it },
            sectionItems = { sectionItems = it },
            isLoadingMore = { isLoadingMore = it },
            listState = { listState = it },
            isLastPage = { isLastPage = it },
            radioReloadTrigger = radioReloadTrigger
        )
    }

    // Filter changes set page back to 1 in the same callback, so the reload for a new filter
    // always starts at the first page.
    Scaffold(
        containerColor = colors.background
    ) { paddingValues ->
        RadioContentLambda(
            paddingValues = paddingValues,
            colors = colors,
            initialQuery = initialQuery,
            selectedFilter = selectedFilter,
            selectedRadioFilter = selectedRadioFilter,
            onSelectedFilterChange = { selectedFilter = it; page = 1 },
            onSelectedRadioFilterChange = { selectedRadioFilter = it; page = 1 },
            searchInput = searchInput,
            onSearchInputChange = { searchInput = it },
            listState = listState,
            page = page,
            onPageChange = { page = it },
            isLastPage = isLastPage,
            radioReloadTrigger = radioReloadTrigger,
            onRadioReloadTriggerChange = { radioReloadTrigger = it },
            themeColors = themeColors,
            albumItems = albumItems,
            albumColors = albumColors,
            categoryColors = categoryColors,
            sectionItems = sectionItems,
            isLoadingMore = isLoadingMore,
            onSearchChange = onSearchChange,
            onCategoryChange = onCategoryChange,
            onPlayClick = onPlayClick,
            onFavoriteClick = onFavoriteClick,
            onShareClick = onShareClick,
            onOpenArticle = onOpenArticle,
            onMoreClick = onMoreClick,
            onDismiss = onDismiss
        )
    }
}
