package unnamed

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
 * Shared body for four composable lambdas, chosen by branch. Each secondary constructor fixes
 * which value lands in arg0..arg4, and invoke casts those slots back in that order. The slot order
 * differs from the constructor parameter order, so a reorder on one side must be matched on the
 * other.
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

    constructor(
        colors: ThemeColors,
        onBack: Action,
        viewModel: SearchViewModel,
        uiState: State<SearchUiState>,
        onOpenCollection: UnaryFunction,
        query: MutableState<String>,
    ) : this(2, colors, viewModel, uiState, onBack, onOpenCollection, query)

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
     * What p1 holds depends on branch: a BoxWithConstraintsScope for branch 1 and PaddingValues
     * for branches 2 and 3. Branch 0 does not read it.
     */
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (branch) {
            0 -> {
                val scope = arg0 as CoroutineScope
                val container = arg1 as AppContainer
                val toggleFavWide = arg2 as Action
                val toggleCollectionWide = arg3 as Action
                val loginVisible = arg4 as MutableState<Boolean>
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Login and geo-block state are read inside the coroutine when the
                                // button is clicked, not when it is composed. Login comes first,
                                // so a logged-out user always gets the login dialog, whatever the
                                // block state.
                                val nowLoggedIn = container.authRepository.hasStoredToken()
                                when {
                                    !nowLoggedIn -> loginVisible.value = true
                                    // When the region is blocked and the VPN override is off,
                                    // toggleFavWide runs instead of toggleCollectionWide.
                                    container.geoBlockRepository.isBlocked() && !container.appPreferences.isVpnOverridden() -> toggleFavWide()
                                    else -> toggleCollectionWide()
                                }
                            }
                        },
                    ) {
                        ScreenContentLambda(colors, 9).invoke(currentComposer, 0)
                    }
            }
            1 -> {
                val bgUrl = arg0 as String?
                val ctx = arg1 as Context
                val bgAnimKey = arg2 as State<Number>
                val bgDriftX = arg3 as State<Number>
                val bgDriftY = arg4 as State<Number>
                val boxScope = p1 as BoxWithConstraintsScope
                // Clamped to at least 1 px so the drift ranges and base offsets below are never
                // zero.
                val screenWPx = boxScope.constraints.maxWidth.coerceAtLeast(1)
                val screenHPx = boxScope.constraints.maxHeight.coerceAtLeast(1)
                // The image is laid out at twice the box size in dp. The drift maths below works
                // in px.
                val containW = boxScope.maxWidth * 2f
                val containH = boxScope.maxHeight * 2f
                val driftRangeX = screenWPx * 2f
                val driftRangeY = screenHPx * 2f
                // Starts the double-size image half a screen up and left. For a 1080 px wide box,
                // the base offset is -540 and driftRangeX is 2160.
                val baseOffsetX = -screenWPx * 0.5f
                val baseOffsetY = -screenHPx * 0.5f
                // bgAnimKey is read as a percentage of driftRangeX. At 50 with a 1080 px box: 0.5
                // * 2160 - 540 = 540 px.
                val baseDrift = bgAnimKey.value.toFloat() / 100f * driftRangeX + baseOffsetX
                // bgDriftX is centred on 0.5 and scaled to 6% of the range. A value of 1 adds 0.5
                // * 0.06 * 2160 = 64.8 px to baseDrift.
                val baseX = (bgDriftX.value.toFloat() - 0.5f) * 0.06f * driftRangeX + baseDrift
                val baseY = bgDriftY.value.toFloat() / 100f * driftRangeY + baseOffsetY
                // bgDriftX at 0 gives alpha 0.06, and at 1 it gives 0.18.
                val haloAlpha = bgDriftX.value.toFloat() * 0.12f + 0.06f

                // With a null or blank URL no image is drawn, but the readability overlay below is
                // still drawn.
                if (!bgUrl.isNullOrBlank()) {
                    // Decoded at only 96 px square. ContentScale.Crop then stretches it over the
                    // doubled box.
                    val backdropH = 96
                    val backdropRequest =
                        ImageRequest.Builder(ctx)
                            .data(bgUrl)
                            .apply { g = h52.a }
                            .size(backdropH, backdropH)
                            .transformations(AppAsyncImage.AutoPlaceholderTransformation)
                            .allowHardware(false)
                            .build()
                    // allowHardware(false) asks Coil for a software bitmap. Hardware bitmaps
                    // cannot have their pixels read on the CPU.
                    AsyncImageHelper.asyncImage(
                        model = backdropRequest,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .requiredSize(containW, containH)
                                .offset { IntOffset(baseX.roundToInt(), baseY.roundToInt()) }
                                .graphicsLayer {
                                    alpha = haloAlpha
                                }
                                .let {
                                    // Modifier.blur only renders on API 31 and above. Older
                                    // devices get the image unblurred, dimmed only by haloAlpha.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        it.blur(70.dp, BlurredEdgeTreatment.Unbounded)
                                    } else {
                                        it
                                    }
                                },
                        contentScale = ContentScale.Crop,
                    )
                }

                // لایهٔ قرائت
                Box(Modifier.fillMaxSize().background(colors.background.copy(alpha = 0.55f)))
            }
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
                    // One snapshot of the state is used for every check below. Loading takes
                    // priority over error, and error over empty.
                    val s = uiState.value
                    when {
                        s.isLoading -> ComponentsKt.LoadingBox()
                        s.error != null -> ComponentsKt.errorBox(s.error, onRetry = viewModel::load)
                        s.items.isEmpty() -> {
                            // The empty message depends on whether a query was entered: one text
                            // for no collections at all, another for no search results.
                            Text(
                                text = if (s.query.isBlank()) "کالکشنی یافت نشد" else "نتیجه‌ای یافت نشد",
                                modifier = Modifier.padding(24.dp),
                                color = colors.text,
                                fontSize = 14.sp,
                            )
                        }
                        else -> {
                            // Fixed three-column grid with 12 dp outer padding.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(12.dp),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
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
                    // Any type other than series, anime or animation gets the default title,
                    // including unknown values.
                    val type2 = when (type) {
                        "series" -> "سریال‌ها"
                        "anime" -> "انیمه"
                        "animation" -> "انیمیشن"
                        else -> "فیلم‌ها"
                    }

                    TvSubpageTopBar(type2, { onBack.invoke() })

                    val activeLetter = uiState.value.filterOptions
                    val activeYear = uiState.value.filters
                    // Total is null only during a first load with no items yet. showMeta uses the
                    // same condition, so both hide together.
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

                    // During a reload that still has items, the grid stays on screen instead of
                    // the spinner. An error replaces the grid only when there are no items to
                    // show.
                    when {
                        uiState.value.isLoading && uiState.value.items.isEmpty() ->
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = colors.accent)
                            }
                        // error!! relies on the non-null check on this same condition line.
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
                                items(uiState.value.items) { item ->
                                    chromeMediaGridTile(
                                        item = item,
                                        colors = colors,
                                        onClick = { onOpen.invoke(item.mediaId, item.title) },
                                    )
                                }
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
        (content as Function3<Any?, Composer, Int, Unit>).invoke(p1, p2 as Composer, p3 as Int)
    }
}
