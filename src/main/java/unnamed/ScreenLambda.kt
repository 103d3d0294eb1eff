/*
 * Draws the padded body of two full-screen pages, a collection search page and a typed media
 * listing page, as one three-argument function object. A caller invokes it with the content
 * padding, the Composer and the change flags. Each public constructor fixes a branch number and
 * packs its arguments into five untyped slots in a set order, and the content lambda switches on
 * that branch and casts the slots back in the same order. On each composition both pages read the
 * current value of a state holder and choose between loading, error, empty and grid views. They
 * send user actions to their view model or to the callbacks passed in.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The slots arg0 to arg4 carry no type, and their meaning depends on branch, so a slot read under
 * the wrong branch fails its cast only at composition time.
 */
class ScreenLambda private constructor(
    val branch: Int,
    val colors: ThemeColors,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Stores the arguments as branch 2 in the order viewModel, uiState, onBack, onOpenCollection,
     * query, which differs from the parameter order; branch 2 of content casts the slots back by
     * exactly this order.
     */
    constructor(
        colors: ThemeColors,
        onBack: Action,
        viewModel: SearchViewModel,
        uiState: State<SearchUiState>,
        onOpenCollection: UnaryFunction,
        query: MutableState<String>,
    ) : this(2, colors, viewModel, uiState, onBack, onOpenCollection, query)

    /**
     * Stores branch 3 as type, viewModel, onBack, uiState, onOpen, so viewModel and onBack swap
     * places against the parameters; content reaches this layout through its else arm, which takes
     * every branch other than 0, 1 and 2.
     */
    constructor(
        colors: ThemeColors,
        type: String,
        onBack: Action,
        viewModel: TvListingViewModel,
        uiState: State<TvListingUiState>,
        onOpen: BinaryFunction,
    ) : this(3, colors, type, viewModel, onBack, uiState, onOpen)

    constructor(
        scope: CoroutineScope,
        container: AppContainer,
        toggleFavWide: Action,
        toggleCollectionWide: Action,
        loginVisible: MutableState<Boolean>,
        colors: ThemeColors,
    ) : this(
        0,
        colors,
        scope,
        container,
        toggleFavWide,
        toggleCollectionWide,
        loginVisible,
    )

    constructor(
        bgUrl: String?,
        ctx: Context,
        colors: ThemeColors,
        bgAnimKey: State<Number>,
        bgDriftX: State<Number>,
        bgDriftY: State<Number>,
    ) : this(1, colors, bgUrl, ctx, bgAnimKey, bgDriftX, bgDriftY)

    /**
     * p1 is the padding given to invoke, and each branch applies it before the background, so the
     * theme colour fills only the padded area and not the space under the host's bars.
     */
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (branch) {
            // 0, 1: left out (ScreenLambda.left.txt): no caller builds them.
            0, 1 -> {}
            2 -> {
                val viewModel = arg0 as SearchViewModel
                val uiState = arg1 as State<SearchUiState>
                val onBack = arg2 as Action
                val onOpenCollection = arg3 as UnaryFunction
                val query = arg4 as MutableState<String>
                val pad = p1 as PaddingValues
                val padEndDp =
                    Modifier
                        .fillMaxSize()
                        .padding(pad)
                        .background(colors.background)
                Column(
                    modifier = padEndDp,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TvSubpageTopBar("کالکشن‌ها", { onBack.invoke() })
                    // The field shows query's value and writes each edit back into it, while only
                    // submit passes the text to viewModel.search, so typing alone starts no
                    // search.
                    searchField(
                        query = query.value,
                        onQueryChange = { query.value = it },
                        onSubmit = { viewModel.search(query.value) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .padding(bottom = 8.dp),
                        placeholder = "جستجو در کالکشن‌ها…",
                    )
                    val s = uiState.value
                    // The order decides which view wins: loading hides any error, and an error
                    // hides the empty message. For example, isLoading false, error set and no
                    // items shows errorBox, and retry calls load rather than search.
                    when {
                        s.isLoading -> ComponentsKt.LoadingBox()
                        s.error != null -> ComponentsKt.errorBox(s.error, onRetry = viewModel::load)
                        s.items.isEmpty() -> {
                            // The message depends on the query the state reports: a blank or
                            // whitespace-only query gives the first text, and any other query
                            // gives the second.
                            Text(
                                text = if (s.query.isBlank()) "کالکشنی یافت نشد" else "نتیجه‌ای یافت نشد",
                                modifier = Modifier.padding(24.dp),
                                color = colors.text,
                                fontSize = 14.sp,
                            )
                        }
                        else -> {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(12.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // Items are read again from uiState here rather than from s, and
                                // each tile passes its displayId as text to onOpenCollection.
                                items(uiState.value.items) { collection ->
                                    collectionChromeTile(
                                        collection = collection,
                                        onClick = { onOpenCollection.invoke(collection.displayId.toString()) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val type = arg0 as String
                val viewModel = arg1 as TvListingViewModel
                val onBack = arg2 as Action
                val uiState = arg3 as State<TvListingUiState>
                val onOpen = arg4 as BinaryFunction
                val pad = p1 as PaddingValues
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(pad)
                            .background(colors.background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Maps the listing type to a title, and any value other than the three listed,
                    // including an unknown one, gets the last title.
                    val type2 = when (type) {
                        "series" -> "سریال‌ها"
                        "anime" -> "انیمه"
                        "animation" -> "انیمیشن"
                        else -> "فیلم‌ها"
                    }

                    TvSubpageTopBar(type2, { onBack.invoke() })

                    // Despite their names, activeLetter holds the filter options and activeYear
                    // holds the current filters that the bar shows and edits through applyFilters.
                    val activeLetter = uiState.value.filterOptions
                    val activeYear = uiState.value.filters
                    // The count is hidden only during a first load. isLoading true with no items
                    // gives null, while isLoading true with 20 items on screen still passes total,
                    // and the bar is disabled by the same test.
                    val total = uiState.value.total.takeIf { !(uiState.value.isLoading && uiState.value.items.isEmpty()) }
                    TvListingFiltersBar(
                        options = activeLetter,
                        filter = activeYear,
                        resultCount = total,
                        expanded = uiState.value.filtersExpanded,
                        onExpandedChange = viewModel::setFiltersExpanded,
                        onFilterChange = viewModel::applyFilters,
                        enabled = !(uiState.value.isLoading && uiState.value.items.isEmpty()),
                    )

                    when {
                        // The spinner and the error take the whole page only while no items exist,
                        // so an ongoing or failed next-page load keeps the grid and its current
                        // items on screen.
                        uiState.value.isLoading && uiState.value.items.isEmpty() ->
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = colors.accent)
                            }
                        uiState.value.error != null && uiState.value.items.isEmpty() ->
                            ComponentsKt.errorBox(uiState.value.error!!, onRetry = viewModel::load)
                        else -> {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(12.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // The trailing item below is keyed on items.size, so it launches
                                // loadMore when first composed and again only when the size
                                // changes. For example, 20 items ask for page two, and if 40 items
                                // still leave the end on screen, page three follows. With no
                                // items, no loading and no error, the grid holds only that
                                // trailing item, so loadMore runs at once.
                                items(uiState.value.items) { item ->
                                    chromeMediaGridTile(
                                        item = item,
                                        colors = colors,
                                        onClick = { onOpen.invoke(item.mediaId, item.title) },
                                    )
                                }
                                // The grid's end, once shown, asks for the next page.
                                item { LaunchedEffect(uiState.value.items.size) { viewModel.loadMore() } }
                            }
                        }
                    }
                }
            }
        }
    }

    // A composable lambda compiles to (p1, composer, changed), so it can be driven directly.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
    }
}
