/*
 * Draws the content inside a Scaffold for three TV pages, chosen by variant: 4 is an actor page, 5
 * is a category grid, and any other value is a collection grid. Each branch casts the shared
 * State's value to its own UI state type and draws a top bar whose back action calls onBack. It
 * then passes its loading flag and error to Page, which shows a loading box, the error text or the
 * branch's content. Posters report taps through onOpen. invoke passes the Scaffold padding to the
 * body lambda, calling it as a ComposableLambda.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Scaffold body of the TV actor (4), category (5) and collection (6) pages: a top bar with
 * back, then loading, the error, or the page drawn from the view model's state.
 */
class ComposeContentLambda3 private constructor(
    private val colors: ThemeColors,
    private val onBack: Action,
    private val onOpen: BinaryFunction,
    private val state: State<*>,
    private val variant: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The view model is accepted but not stored. Only the given state is read.
     */
    constructor(colors: ThemeColors, onBack: Action, viewModel: Any, onOpen: BinaryFunction, state: State<*>, variant: Int) :
        this(colors, onBack, onOpen, state, variant)

    /**
     * Fixes variant at 5, so this form always draws the category page.
     */
    constructor(colors: ThemeColors, onBack: Action, viewModel: TvCategoryViewModel, state: State<*>, onOpen: BinaryFunction) :
        this(colors, onBack, onOpen, state, 5)

    /**
     * invoke relies on this value being a ComposableLambda at run time, so it must stay a
     * composable lambda literal.
     */
    private val body: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            when (variant) {
                4 -> {
                    // The state must hold a TvActorUiState when variant is 4, or this cast throws
                    // ClassCastException. The other two branches have the same requirement for
                    // their own types.
                    val s = state.value as TvActorUiState
                    TvSubpageTopBar(s.profile?.name ?: "", { onBack() })
                    Page(s.loading, s.error) {
                        // With no profile, the content lambda returns early and nothing is drawn
                        // below the top bar.
                        val p = s.profile ?: return@Page
                        ActorHeroHeader(
                            p.name ?: "", p.subtitle, StringUtils.resolveImageUrl(p.photoPath ?: p.profileImage).orEmpty(),
                            StringUtils.resolveImageUrl(p.coverPath).orEmpty(), null, p.metaLine
                        )
                        // The detail line is drawn only when it is non-null.
                        p.detailLine?.let { Text(it, color = colors.muted, fontSize = 12.sp, modifier = Modifier.padding(16.dp)) }
                        // The filmography, newest year first; a poster opens its title by display id and kind.
                        for ((year, titles) in p.titles.groupBy { it.yearGregorian }.toSortedMap(compareByDescending { it ?: 0 })) {
                            // Each item uses displayId both as its id and, in string form, as its
                            // second field. The row's callback passes (slug, type) to onOpen in
                            // that order.
                            FilmographyYearTimelineRow(year, titles.map { FilmographyItem(it.displayId, it.displayId.toString(), it.kind, it.faName, it.coverImage) }) { slug, type ->
                                onOpen(slug, type)
                            }
                        }
                    }
                }
                5 -> {
                    val s = state.value as CategoryUiState
                    TvSubpageTopBar(s.category?.faName ?: "", { onBack() })
                    Page(s.isLoading, s.error) {
                        // Adaptive makes as many columns as fit at 110 dp or more each. For
                        // example, 360 dp of width minus 2 × 12 dp of padding leaves 336 dp, which
                        // gives 3 columns.
                        LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(12.dp)) {
                            items(s.rows) { row ->
                                TvGridPoster(row.item.faName ?: "", row.item.posterUrl().orEmpty(), row.item.yearGregorian?.toString()) {
                                    // In the grids, onOpen gets the type first and the display id
                                    // second.
                                    onOpen(row.type, row.item.displayId)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any variant other than 4 or 5 ends up here, so its state must be a
                    // StatusUiState.
                    val s = state.value as StatusUiState
                    TvSubpageTopBar(s.collection?.faName ?: "", { onBack() })
                    Page(s.isLoading, s.error) {
                        // With no collection, nothing is drawn below the top bar.
                        val c = s.collection ?: return@Page
                        CachedAsyncImage(StringUtils.resolveImageUrl(c.coverImage), c.faName, Modifier.padding(12.dp), ContentScale.Crop)
                        // A null movie or series count is shown as 0.
                        Text("${c.movieCount ?: 0} فیلم • ${c.seriesCount ?: 0} سریال", color = colors.content, modifier = Modifier.padding(horizontal = 16.dp))
                        // The titles, as the category page draws its own; message is the kind shown ("all" by default).
                        LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(12.dp)) {
                            // For example, a message of null or "all" keeps every item, while a
                            // message of "movie" keeps only items whose kind equals "movie".
                            items(c.items.filter { (s.message ?: "all") == "all" || it.kind == s.message }) { item ->
                                TvGridPoster(item.faName ?: "", StringUtils.resolveImageUrl(item.coverImage).orEmpty(), item.yearGregorian?.toString()) {
                                    onOpen(item.kind, item.displayId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading takes priority over the error, and the error takes priority over the content. The
     * content runs only when loading is false and error is null.
     */
    @Composable
    private fun Page(loading: Boolean, error: String?, content: @Composable () -> Unit) {
        when {
            loading -> LoadingBox()
            error != null -> Text(error, color = colors.content, modifier = Modifier.padding(16.dp))
            else -> content()
        }
    }

    /**
     * The padding, composer and changed flags are passed to the body unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }
}
