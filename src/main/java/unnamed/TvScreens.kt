/*
 * Builds the TV section's Compose screens: a home dashboard with a top bar, a rotating hero and
 * horizontal shelves, a full-screen search overlay, wrappers that put the watch and detail screens
 * in the TV theme, and a few ExoPlayer helpers. TvHomeScreen collects the home view model's state,
 * also pushes the recent-watch store's entries into that view model, and hands the state to
 * TvHomeContent, which lays out hero, shelves, genre, people and collection rows in one
 * LazyColumn. The home's see-all callback reaches nested rows through the LocalTvSeeAll
 * composition local rather than through parameters, so TvRow shows a link only when drawn under
 * TvHomeContent. Clicks leave these screens as a row key plus a TvTitle. preparePlayer reloads
 * media with subtitle configurations, and selectSubtitle steers text-track selection on the same
 * player.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.elbevex.app.R
import kotlinx.coroutines.delay

private val panelColor = Color(0xFF2563EB)
private val ratingColor = Color(0xFFF5C518)
/**
 * Tab labels for the detail screens; the series list has one more entry than the movie list, in
 * second place, so a tab index does not mean the same tab in both lists.
 */
internal val movieDetailTabs = listOf("درباره", "فیلم‌های مشابه", "نظرات")
internal val seriesDetailTabs = listOf("درباره", "فصل‌ها", "سریال‌های مشابه", "نظرات")

@Composable
internal fun TvHomeScreen(
    container: AppContainer,
    onBack: () -> Unit,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
    onMenu: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
    onSeeAll: (String) -> Unit,
    onTitleClick: (TvTitle) -> Unit,
    onExit: () -> Unit,
) {
    ElbevexTheme(ScreenRoute.Tv) {
        // The factory is only used when no view model of this type exists yet in the current
        // owner, so changing the container's repositories later does not rebuild it.
        val vm: TvExpiryViewModel = viewModel(factory = TvHomeDependencies(container.tvRepository, container.radioRepository2, container.session))
        val uiState by vm.uiState.collectAsState()
        // Plain remembered state, so the overlay closes again if this screen leaves composition
        // and comes back.
        var searching by remember { mutableStateOf(false) }
        // The continue-watching row follows the list that the watch screen keeps.
        LaunchedEffect(vm) { container.recentWatchStore.entries.collect { vm.stateFlow.value = TvHomeUiState.copy(vm.stateFlow.value, false, null, it, 3) } }
        Column(Modifier.fillMaxSize()) {
            // uiState.loggedIn goes into TvTopBar's showBack slot, so the login button appears
            // only while the user is not logged in.
            TvTopBar(uiState.loggedIn, uiState.daysLeft, onMenu, { searching = true }, onSubscribe, onLogin)
            TvHomeContent(uiState, onItemClick, onSeeAll, onTitleClick)
        }
        // The overlay is drawn after the home column and gets its own close callback, which only
        // clears this flag; its item clicks go straight to onItemClick.
        if (searching) {
            TvSearchOverlay(container, { searching = false }, onItemClick)
        }
    }
}

/** Dashboard: hero carousel + horizontal shelves. */
@Composable
internal fun TvHomeContent(
    uiState: TvHomeUiState,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
    onSeeAll: (String) -> Unit,
    onTitleClick: (TvTitle) -> Unit,
) {
    val colors = LocalRadioColors.current
    BoxWithConstraints(Modifier.fillMaxSize().background(colors.background)) {
        val hero = uiState.hero
        // Provides the see-all callback to everything drawn in the list, so each TvRow inside can
        // build its own "see all" link without the callback being passed through every call.
        androidx.compose.runtime.CompositionLocalProvider(LocalTvSeeAll provides onSeeAll) {
        LazyColumn(
             contentPadding = PaddingValues(bottom = 48.dp)
        ) {
            // Picks one of three tops: hero plus the continue-watching section when both are
            // present, the plain hero when only the hero is present, or nothing when hero is null.
            // An empty continue-watching list therefore falls back to TvHero.
            if (hero != null && uiState.continueWatching.isNotEmpty()) {
                // The hero with the continue-watching row under it; a card opens its title among the home's.
                val onWatch = BinaryFunction { kind, title ->
                    (title as? TvTitle ?: uiState.items.firstOrNull { it.displayId == title })?.let { onItemClick(kind as String, it) }
                }
                // The section is given the constraint's maxHeight as a raw dp float, not a Dp
                // value.
                item { with(RecentWatchSection(this@BoxWithConstraints.maxHeight.value, uiState, colors, onWatch)) { invoke() } }
            } else if (hero != null) {
                item {
                    TvHero(
                        items = hero,
                        onItemClick = onItemClick,
                        fullScreen = this@BoxWithConstraints.maxWidth > this@BoxWithConstraints.maxHeight
                    )
                }
            }
            item { Spacer(Modifier.height(16.dp)) }

            // The popular, movie and series shelves (TvHomeSectionLambda 0, 1, 2; the latter two lead to their
            // listings) and the collections as cards (CallbackCase 20, a card opens its collection by display id),
            // once loaded: before that the hero has no height, and empty shelves under it would start the list below it.
            if (!uiState.loading) {
                for (section in 0..2) item(content = TvHomeSectionLambda(uiState, onItemClick, section) as @Composable LazyItemScope.() -> Unit)
                item {
                    TvRowHeader("مجموعه‌ها") { onSeeAll("collections") }
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = CallbackCase(uiState, UnaryFunction { (onTitleClick as (Any?) -> Unit)(it) }, 20) as LazyListScope.() -> Unit,
                    )
                }
            }

            // Genre rows — each is a self-contained shelf section.
            uiState.genreRows.forEach { row ->
                item {
                    TvShelfRow(row.title, row.items, onItemClick)
                }
                item { Spacer(Modifier.height(24.dp)) }
            }

            // People rows are shown only outside the music tab.
            if (uiState.activeTab != TvTab.Music) {
                val actors = uiState.topActors
                val directors = uiState.topDirectors
                // People shelves are skipped when their list is empty, so no header is left
                // without cards; the "actor" and "director" row keys are set on each item, but the
                // click handler ignores them and passes only the title to onTitleClick.
                if (actors.isNotEmpty()) {
                    item {
                        TvShelfRow(
                            "بازیگران محبوب",
                            actors.map { TvRowItem(it, "actor") },
                        ) { _, title -> onTitleClick(title) }
                    }
                    item { Spacer(Modifier.height(24.dp)) }
                }
                if (directors.isNotEmpty()) {
                    item {
                        TvShelfRow(
                            "کارگردانان محبوب",
                            directors.map { TvRowItem(it, "director") },
                        ) { _, title -> onTitleClick(title) }
                    }
                    item { Spacer(Modifier.height(24.dp)) }
                }
                // Collection rows.
                uiState.collectionRows.forEach { row ->
                    item {
                        TvShelfRow(row.title, row.items, onItemClick)
                    }
                    item { Spacer(Modifier.height(24.dp)) }
                }
            }
        }
        }
    }
}

/**
 * Wraps a plain title list as a shelf, tagging every item with rowKey. The see-all link opens
 * "series" when rowKey is "series" and "movies" for any other key, so a "popular" row also opens
 * the movie listing. Outside TvHomeContent, LocalTvSeeAll is null and no link is shown.
 */
@Composable
internal fun TvRow(
    title: String,
    items: List<TvTitle>,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
    rowKey: String,
) {
    // Tag each title with the row key it came from; the home's see-all opens the listing of that kind.
    val seeAll = LocalTvSeeAll.current
    TvShelfRow(title, items.map { TvRowItem(it, rowKey) }, onItemClick, seeAll?.let { { it(if (rowKey == "series") "series" else "movies") } })
}

/** The TV home's see-all (a listing's or page's key), for the rows drawn inside it. */
internal val LocalTvSeeAll = androidx.compose.runtime.compositionLocalOf<((String) -> Unit)?> { null }

/**
 * Overload for shelves that never have a see-all link.
 */
@Composable
internal fun TvShelfRow(
    title: String,
    items: List<TvRowItem>,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
) = TvShelfRow(title, items, onItemClick, null)

/**
 * Lays out a header and a horizontally scrolling row of poster cards; each card reports its own
 * item's type as the row key, so one shelf can mix kinds.
 */
@Composable
internal fun TvShelfRow(
    title: String,
    items: List<TvRowItem>,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
    onSeeAll: (() -> Unit)?,
) {
    Column {
        // A shelf with onSeeAll shows the "see all" link.
        TvRowHeader(title, onSeeAll)
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Items are not given keys, so the lazy row tracks cards by position.
            items(items) { item ->
                TvPosterCard(item.item) { onItemClick(item.type, item.item) }
            }
        }
    }
}

/** Translucent glass control button (theme-player .btn.glass). */
@Composable
private fun GlassIconButton(icon: ImageVector, onClick: () -> Unit) {
    Box(
        Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(Color(0x660F172A))
            .border(1.dp, Color(0x991E293B), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = Color(0xFFD1D5DB))
    }
}

/**
 * 44 dp rounded-square icon button that takes its fill and tint from the current theme colors
 * instead of fixed values.
 */
@Composable
internal fun SquareAction(icon: ImageVector, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Box(
        Modifier
            .size(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.surface)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = colors.textPrimary)
    }
}

/**
 * Pill with an icon and a bold label on a half-transparent black background; padding sits inside
 * the clickable area, so the whole pill reacts to taps.
 */
@Composable
internal fun TvActionChip(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.Black.copy(alpha = 0.5f))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(16.dp), tint = Color.White)
        Spacer(Modifier.width(6.dp))
        Text(label, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** Cast card: round avatar with the name below it. */
@Composable
internal fun TvPersonCard(name: String, imageUrl: String?, onClick: () -> Unit) {
    val colors = LocalRadioColors.current
    Column(
        Modifier
            .width(100.dp)
            .clickable(onClick = onClick)
            .padding(bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CachedAsyncImage(
            model = imageUrl,
            contentDescription = name,
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(colors.surface),
            contentScale = ContentScale.Crop,
            targetSize = 160.dp,
        )
        // Blank names are drawn as one space; long names wrap to two lines and then end with an
        // ellipsis.
        Text(
            if (name.isBlank()) " " else name,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Left group holds the menu button and the logo; right group holds search, the subscription pill
 * and, when showBack is false, the login button. SpaceBetween pushes the two groups to opposite
 * edges.
 */
@Composable
private fun TvTopBar(
    showBack: Boolean,
    daysLeft: Int?,
    onMenu: () -> Unit,
    onSearch: () -> Unit,
    onSubscribe: () -> Unit,
    onLogin: () -> Unit,
) {
    val colors = LocalRadioColors.current
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            GlassIconButton(Icons.Default.Menu, onMenu)
            Image(
                painter = painterResource(R.drawable.neynava_logo),
                contentDescription = "Sample Stream",
                modifier = Modifier.height(32.dp),
                contentScale = ContentScale.Fit,
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            GlassIconButton(Icons.Default.Search, onSearch)

            // Subscription pill (premium-pill).
            Row(
                Modifier
                    .clip(CircleShape)
                    .background(Brush.horizontalGradient(listOf(Color(0xFFFDE047), colors.accent)))
                    .clickable(onClick = onSubscribe)
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Three cases: null daysLeft shows the purchase label; any value of 1 or less,
                // including 0 and negatives, shows the last-day label; larger values show the
                // count, e.g. 5 shows five days left.
                Text(
                    when {
                        daysLeft == null -> "خرید اشتراک"
                        daysLeft <= 1 -> "امروز آخرین روز"
                        else -> "${daysLeft.fa()} روز مانده"
                    },
                    color = Color(0xFF000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Login button, shown only when showBack is false.
            if (!showBack) {
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(Color(0x660F172A))
                        .border(1.dp, Color(0x991E293B), CircleShape)
                        .clickable(onClick = onLogin)
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                ) {
                    Text("ورود", color = Color(0xFFD1D5DB), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** Fullscreen TV search overlay. */
@Composable
internal fun TvSearchOverlay(
    container: AppContainer,
    onBack: () -> Unit,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
) {
    val colors = LocalRadioColors.current
    // The search view model comes from the same view-model owner as the home's, and the query text
    // lives only in this overlay's composition, so the field starts empty each time the overlay
    // opens.
    val vm: TvSearchViewModel = viewModel(factory = vmFactory(container.tvRepository))
    val state by vm.uiState.collectAsState()
    var query by remember { mutableStateOf("") }

    Column(
        Modifier
            .fillMaxSize()
            .background(colors.background.copy(alpha = 0.97f))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowForward, "بستن",
                modifier = Modifier.size(24.dp).clickable(onClick = onBack),
                tint = colors.textPrimary,
            )
            Spacer(Modifier.width(12.dp))
            // Each keystroke updates the local query and forwards it to the view model; the second
            // callback sends the current query again unchanged.
            searchField(query, { query = it; vm.onQueryChanged(it) }, { vm.onQueryChanged(query) }, Modifier.weight(1f), placeholder = "جستجو در فیلم‌ها و سریال‌ها...")
        }

        Spacer(Modifier.height(16.dp))

        // While loading, the indicator replaces the result list entirely.
        if (state.loading) {
            LoadingIndicator()
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Movies are listed before series; each row carries the row key "movies" or
                // "series" and shows its Gregorian year, or an empty string when the year is null.
                items(state.movies) { movie ->
                    TvSearchRow(movie, movie.yearGregorian?.fa() ?: "") { onItemClick("movies", movie) }
                }
                items(state.series) { series ->
                    TvSearchRow(series, series.yearGregorian?.fa() ?: "") { onItemClick("series", series) }
                }
            }
        }
    }
}

/**
 * One search result: a 56×80 dp cropped poster, the Persian name on one line, and a star with the
 * IMDb rating only when the rating is non-null, followed by the subtitle in the accent color.
 */
@Composable
internal fun TvSearchRow(
    title: TvTitle,
    subtitle: String,
    onClick: () -> Unit
) {
    val colors = LocalRadioColors.current
    val rating = title.imdbRating
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(alpha = 0.03f))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CachedAsyncImage(
            model = title.posterUrl(),
            contentDescription = title.faName,
            modifier = Modifier
                .width(56.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colors.surface),
            contentScale = ContentScale.Crop,
            targetSize = 160.dp,
        )
        Column(Modifier.padding(horizontal = 12.dp).weight(1f)) {
            Text(
                title.faName ?: "",
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (rating != null) {
                    Icon(Icons.Default.Star, null, Modifier.size(11.dp), tint = ratingColor)
                    Spacer(Modifier.width(3.dp))
                    Text("${rating}", color = colors.textSecondary, fontSize = 11.sp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(subtitle, color = colors.accent, fontSize = 11.sp)
            }
        }
    }
}

/**
 * Wraps the video player in the TV theme. The caption's title becomes the player's title name and
 * its subtitle becomes the quality text; genre and fact are passed empty, and onResume serves as
 * the player's back action.
 */
@androidx.compose.runtime.Composable
internal fun TvWatchScreen(
    title: String,
    subtitle: String,
    onResume: () -> Unit,
    placeholder: okhttp3.OkHttpClient,
    titleId: Int,
    titleType: String,
    mainCat: String?,
    container: AppContainer,
) {
    ElbevexTheme(ScreenRoute.Tv) {
        VideoPlayerContent(
            titleId = titleId,
            titleType = titleType,
            mainCat = mainCat,
            container = container,
            titleName = title,
            quality = subtitle,
            genre = "",
            fact = "",
            onBack = onResume
        )
    }
}

/**
 * Puts DetailFrame in the TV theme and forwards every callback and the title's type and id
 * unchanged.
 */
@Composable
internal fun TvDetailScreen(
    container: AppContainer,
    titleType: String,
    titleId: Int,
    onBack: () -> Unit,
    onTitleSelect: (rowKey: String, t: TvTitle) -> Unit,
    onPlay: () -> Unit,
    onTrailer: () -> Unit,
    onAction: (rowKey: String, t: TvTitle) -> Unit,
    onSeeAll: (String) -> Unit,
) {
    ElbevexTheme(ScreenRoute.Tv) {
        DetailFrame(
            container = container,
            titleType = titleType,
            titleId = titleId,
            onPlay = onPlay,
            onAction = onAction,
            onSeeAll = onSeeAll,
            onTitleSelect = onTitleSelect,
            onTrailer = onTrailer,
            onBack = onBack
        )
    }
}

@Composable
internal fun TvHero(
    items: List<TvRowItem>,
    onItemClick: (rowKey: String, title: TvTitle) -> Unit,
    fullScreen: Boolean,
) {
    // An empty list draws nothing and starts no timer.
    if (items.isEmpty()) return
    val colors = LocalRadioColors.current
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The index is not keyed to items, so it survives a list change; the clamp when reading the
    // entry keeps a now-too-large index inside the new list until the next tick.
    val index = remember { mutableIntStateOf(0) }
    // The loop restarts only when the item count changes. It advances cyclically: with 3 items,
    // index 2 becomes (2+1)%3 = 0.
    LaunchedEffect(items.size) {
        while (true) { delay(HERO_INTERVAL_MS); index.intValue = (index.intValue + 1) % items.size }
    }
    // For example, if the index is 4 and the list shrinks to 3 items, entry 2 is shown.
    val entry = items[index.intValue.coerceAtMost(items.lastIndex)]
    val t = entry.item
    val rowKey = entry.type
    val year = t.yearGregorian
    val rating = t.imdbRating

    // Full height when fullScreen, otherwise 82% of the screen height.
        Box(
            Modifier
                .fillMaxWidth()
                .then(if (fullScreen) Modifier.fillMaxHeight() else Modifier.height((screenHeight * 0.82f).dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Backdrop.
            CachedAsyncImage(
                model = t.backdropUrl(),
                contentDescription = t.faName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                targetSize = 720.dp,
            )

            // Gradient over the backdrop.
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        0f to Color.Black.copy(0.8f),
                        0.35f to Color.Transparent,
                        0.75f to colors.background.copy(0.6f),
                        1f to colors.background,
                    )
                )
            )

            // All context (logo, genre, year, synopsis, actions, dots): bottom-left.
            Column(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The logo is kept within 200 dp width at a fixed aspect ratio; with no logo URL
                // the Persian name is shown as large text, or nothing when that name is null.
                t.logoUrl()?.let {
                    CachedAsyncImage(
                        model = it,
                        contentDescription = t.faName,
                        modifier = Modifier.widthIn(max = 200.dp).aspectRatio(1.8691589f),
                        contentScale = ContentScale.Fit,
                        targetSize = 400.dp,
                    )
                } ?: Text(t.faName ?: "", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Rating badge
                    if (rating != null) {
                        Row(
                            Modifier.clip(RoundedCornerShape(6.dp)).background(Color(0x1AEAB308)).border(1.dp, Color(0x26EAB308), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(Icons.Default.Star, null, Modifier.size(12.dp), tint = ratingColor)
                            Spacer(Modifier.width(4.dp))
                            Text("${rating}", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        }
                        Spacer(Modifier.width(8.dp))
                    }
                    // Up to three genre names, with null names skipped, joined by " · "; an empty
                    // genre list still leaves an empty text in the row.
                    val genreText = t.genres.orEmpty().mapNotNull { it.genre?.name }.take(3).joinToString(" · ")
                    Text(genreText, color = colors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    if (year != null) {
                        Text(" • ", color = Color(0xFF6B7280), fontSize = 12.sp)
                        Text(year.fa(), color = Color(0xFFD1D5DB), fontSize = 12.sp)
                    }
                }

                // The synopsis is dropped when null or blank and otherwise cut to three lines.
                t.about?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color(0xFFD1D5DB), fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis) }

                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The play button and the info button both call onItemClick with the same row
                    // key and title, so they open the same destination.
                    Row(
                        Modifier.clip(RoundedCornerShape(12.dp)).background(panelColor).clickable { onItemClick(rowKey, t) }.padding(horizontal = 26.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.PlayArrow, null, Modifier.size(16.dp), tint = Color.White)
                        Spacer(Modifier.width(6.dp))
                        Text("پخش", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }

                    Row(
                        Modifier.clip(RoundedCornerShape(12.dp)).background(Color(0x990F172A)).border(1.dp, Color(0x99334155), RoundedCornerShape(12.dp)).clickable { onItemClick(rowKey, t) }.padding(horizontal = 20.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Info, null, Modifier.size(16.dp), tint = Color.White)
                        Spacer(Modifier.width(6.dp))

                        Text("اطلاعات بیشتر", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }
                }

                // Progress dots
                Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // One dot per item, with the current one wider and opaque. Tapping a dot jumps
                    // straight to that item but does not restart the timer, so the next tick still
                    // comes on the loop's schedule and advances from the tapped index.
                    items.forEachIndexed { i, _ ->
                        Box(Modifier.width(if (i == index.intValue) 32.dp else 20.dp).height(6.dp).clip(CircleShape).background(if (i == index.intValue) Color.White else Color.White.copy(alpha = 0.3f)).clickable { index.intValue = i })
                    }
                }
            }
        }
}

/**
 * Section title with an optional "see all" link at the opposite edge; the link only exists when
 * onSeeAll is non-null.
 */
@androidx.compose.runtime.Composable
internal fun TvRowHeader(title: String, onSeeAll: (() -> Unit)? = null) {
    val colors = LocalRadioColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        if (onSeeAll != null) {
            Text(
                text = "مشاهده همه",
                modifier = Modifier.clickable(onClick = onSeeAll),
                color = colors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** Selects the subtitle track matching [key]; a null key disables text tracks. */
internal fun selectSubtitle(
    player: ExoPlayer,
    selectedSubtitle: MutableState<String?>,
    subtitles: MutableState<List<TvSubtitle>>,
    key: String?,
) {
    // The chosen key is stored before the track lookup, even when no subtitle matches it.
    selectedSubtitle.value = key
    // Tracks are matched by label, or by language when the label is null, so a key has to be
    // whichever of the two the picker showed.
    val track = subtitles.value.firstOrNull { (it.label ?: it.lang) == key }
    // A key that matches a track prefers that track's language, e.g. label "English" with lang
    // "en" prefers "en"; an unmatched key, or a track without a language, prefers "fa".
    val language = track?.lang ?: "fa"
    // A null key disables text tracks and clears the preferred language; any other key re-enables
    // them, so both settings change together.
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, key == null)
        .setPreferredTextLanguage(if (key != null) language else null)
        .build()
}

/**
 * Formats as minutes and zero-padded seconds without an hours field, so 3,725,000 ms becomes 3725
 * s and prints "62:05"; zero and negative values print "0:00".
 */
internal fun tvPlayerFmt(ms: Long): String {
    if (ms <= 0) return "0:00"
    val s = (ms / 1000).toInt()
    return "%d:%02d".format(s / 60, s % 60)
}

/**
 * Loads the url in urlState into the player again (the watch screen's retry), with the subtitle
 * tracks in tracksState, from startMs or, when null, from where the player stood.
 */
internal fun preparePlayer(player: ExoPlayer, urlState: MutableState<*>, tracksState: MutableState<*>, startMs: Long?) {
    // The position is read before setMediaItem, because setting a new media item resets the
    // player's position.
    val position = startMs ?: player.currentPosition
    // Entries that are not TvSubtitle, or that have no URL, are dropped. Each remaining track is
    // declared as WebVTT with its language, or "fa" when none is given, and labelled by its label
    // or else its language.
    val subtitles = (tracksState.value as List<*>).filterIsInstance<TvSubtitle>().mapNotNull { track ->
        track.url?.let {
            androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(it))
                .setMimeType("text/vtt").setLanguage(track.lang ?: "fa").setLabel(track.label ?: track.lang).build()
        }
    }
    // urlState must hold a String here; the cast fails on any other value.
    player.setMediaItem(androidx.media3.common.MediaItem.Builder().setUri(urlState.value as String).setSubtitleConfigurations(subtitles).build())
    player.prepare()
    // Only positive positions are restored, so a new load or a zero start begins at the media's
    // default position.
    if (position > 0L) player.seekTo(position)
    player.play()
}
