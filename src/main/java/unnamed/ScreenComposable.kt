/*
 * Packs several screen pieces into one function object: the four untyped fields hold captured
 * values, and kind picks which body invoke runs. For kinds 0, 1, 3, 4, 5 and any unlisted value,
 * invoke treats its two arguments as a Composer and a changed-flags int and runs the matching
 * composable through render. Kinds 2 and 6 treat them as plain arguments to openItem or
 * submitReport. Each body casts first to fourth back to the types it expects, so the order in
 * which a constructor fills the fields must match that body's casts. The composable bodies keep
 * their state in remembered holders and pass those holders to helper composables and effects that
 * read and write them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.AudioAttributes
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The fields carry no types of their own; what each one holds depends entirely on kind, as the
 * casts at the top of each body show.
 */
class ScreenComposable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Kind 1 stores startId first and container second, the order MagicReelsContent casts them in,
     * not the order of these parameters.
     */
    constructor(
        container: AppContainer,
        startId: String,
        onClose: () -> Unit,
        onRequireLogin: () -> Unit,
    ) : this(startId, container, onClose, onRequireLogin, 1)

    /**
     * Kind 6 moves viewModel to first and onDone to third to line up with the casts in
     * submitReport.
     */
    constructor(
        onDone: () -> Unit,
        viewModel: ReviewSubmitHolder,
        visible: MutableState<Boolean>,
        account: State<AuthUser?>,
    ) : this(viewModel, visible, onDone, account, 6)

    /**
     * Kind 2 reorders its arguments to viewModel, mode, onPlayAudio, onPlayVideo for openItem.
     */
    constructor(
        onPlayVideo: (String) -> Unit,
        viewModel: PlaylistViewModel,
        mode: MutableState<String?>,
        onPlayAudio: (List<Track>) -> Unit,
    ) : this(viewModel, mode, onPlayAudio, onPlayVideo, 2)

    /**
     * Always returns Unit. If a kind is paired with the wrong fields or arguments, the failure is
     * a ClassCastException at the first cast when invoked, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> render(p1, p2) { MagazineListContent() }
            1 -> render(p1, p2) { MagicReelsContent() }
            // Kind 2 receives the tapped track and the list it came from. The list cast is
            // unchecked, so element types are not verified here.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                openItem(p1 as Track, p2 as List<Track>)
            }
            3 -> render(p1, p2) { FilmographyYearRow() }
            4 -> render(p1, p2) { ReportConfirmButton() }
            5 -> render(p1, p2) { TvListingContent() }
            // The first argument is the reason and the second is the details text.
            6 -> submitReport(p1 as String, p2 as String)
            else -> render(p1, p2) { QualityOptionLabel() }
        }
        return Unit
    }

    // A composable lambda is a (Composer, Int) function at runtime; this class is handed out as one.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    /**
     * Lists articles with a category filter and a text search, both applied in memory to the
     * fetched list on each recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MagazineListContent() {
        val layoutMode = first as ScreenRoute
        val container = second as AppContainer
        val onBack = third as () -> Unit
        val onOpen = fourth as (Article) -> Unit
        val colors = LocalThemeColors.current
        // Only the Tv route gets the TV layout; every other route gets the regular layout.
        val isTv = layoutMode == ScreenRoute.Tv
        // Bumping this counter restarts the fetch effect below; the body receives it so a retry
        // can bump it.
        val reloadKey = remember { mutableIntStateOf(0) }
        val isLoading = remember { mutableStateOf(true) }
        val error = remember { mutableStateOf<String?>(null) }
        val magazines = remember { mutableStateOf<List<Article>>(emptyList()) }
        val query = remember { mutableStateOf("") }
        // The initial category is the same sentinel string that heads the categories list and that
        // the filter treats as "no filter", so these three spots must stay identical.
        val category = remember { mutableStateOf("\u0647\u0645\u0647") }
        // Keyed on reloadKey and layoutMode, so the fetch reruns on retry or on a route change,
        // and Compose cancels any fetch still running.
        LaunchedEffect(reloadKey.intValue, layoutMode) {
            fetchMagazines(isLoading, error, isTv, container, magazines as MutableState<List<Any>>)
        }
        // The "all" entry first, then each distinct non-blank category in order of appearance.
        val categories = remember(magazines.value) {
            listOf("\u0647\u0645\u0647") +
                LinkedHashSet(magazines.value.mapNotNull { magazine -> magazine.category?.takeUnless { it.isBlank() } }).toList()
        }
        // An article passes when its category matches (or the sentinel is selected) and, for a
        // non-blank query, its title or excerpt contains the query ignoring case. A null title or
        // excerpt counts as empty, so it only passes through the other field.
        val filtered = magazines.value.filter { magazine ->
            (category.value == "\u0647\u0645\u0647" || magazine.category == category.value) &&
                (query.value.isBlank() ||
                    (magazine.title ?: "").contains(query.value, ignoreCase = true) ||
                    (magazine.excerpt ?: "").contains(query.value, ignoreCase = true))
        }
        // The body gets the raw holders so it can show loading and error states, retry through
        // reloadKey, and edit the query and category.
        Scaffold(
            topBar = { MagazineTopBar(colors, isTv, onBack) },
            containerColor = colors.background,
        ) { padding ->
            MagazineListBody(
                padding, colors, isTv, categories, filtered, onOpen,
                isLoading, error, magazines, reloadKey, query, category,
            )
        }
    }

    /**
     * Full-screen vertical reel feed. One remembered player is shared by every page, and effects
     * keyed on the pager move it to whichever page is current.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MagicReelsContent() {
        val startId = first as String
        val container = second as AppContainer
        val onClose = third as () -> Unit
        val onRequireLogin = fourth as () -> Unit
        val context = LocalContext.current
        val colors = LocalThemeColors.current
        val scope = rememberCoroutineScope()
        // The value stays null until the session flow emits, so the first frames treat the user as
        // signed out.
        val account = container.auth.repository.sessionFlow.collectAsState(initial = null)
        val reloadKey = remember { mutableIntStateOf(0) }
        // Seeded with the current time in milliseconds as a string. The load effect is keyed on
        // it, so giving it a new value forces a fresh load.
        val refreshToken = remember { mutableStateOf(System.currentTimeMillis().toString()) }
        LaunchedEffect(Unit) { prepareReels(container) }
        val isLoading = remember { mutableStateOf(true) }
        val error = remember { mutableStateOf<String?>(null) }
        val reels = remember { mutableStateOf<List<Track>>(emptyList()) }
        val isFirstLoad = remember { mutableStateOf(true) }
        val playbackStarted = remember { mutableStateOf(false) }
        val likedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
        val likeInProgress = remember { mutableStateOf(false) }
        val savedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
        val pendingShare = remember { mutableStateOf<String?>(null) }
        val showSavedBadge = remember { mutableStateOf(false) }
        val menuItem = remember { mutableStateOf<Track?>(null) }
        val toastMessage = remember { mutableStateOf<String?>(null) }
        val playingId = remember { mutableStateOf<String?>(null) }
        val isBuffering = remember { mutableStateOf(false) }
        val isVideoReady = remember { mutableStateOf(false) }
        val showOptionsDialog = remember { mutableStateOf(false) }
        val comments = remember { mutableStateOf<List<CommentItem>>(emptyList()) }
        val commentsLoading = remember { mutableStateOf(false) }
        val sendingComment = remember { mutableStateOf(false) }
        val showComments = remember { mutableStateOf(false) }
        val commentText = remember { mutableStateOf("") }
        // Position and duration are in milliseconds, as the /1000 conversions below show;
        // trackPlayerProgress writes both.
        val position = remember { mutableLongStateOf(0L) }
        val duration = remember { mutableLongStateOf(0L) }
        // Reruns loading whenever reloadKey or refreshToken changes.
        LaunchedEffect(reloadKey.intValue, refreshToken.value) {
            loadReels(isLoading, error, isFirstLoad, container, refreshToken, reels)
        }
        ToastMessage(toastMessage.value) { toastMessage.value = null }
        // Restarted each time the badge flag changes value.
        LaunchedEffect(showSavedBadge.value) { hideSavedBadge(showSavedBadge) }

        // While loading, only a black screen with a spinner is composed, so the pager and player
        // below do not exist yet.
        if (isLoading.value) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                LoadingIndicator()
            }
        } else if (error.value == null || reels.value.isNotEmpty()) {
            // A startId that is not found (index -1) falls back to page 0. The clamp keeps the
            // page in range and yields 0 for an empty list; for example, five reels with startId
            // at index 3 start on page 3.
            val startIndex = reels.value.indexOfFirst { it.id == startId }
            val initialPage = (if (startIndex < 0) 0 else startIndex)
                .coerceIn(0, (reels.value.size - 1).coerceAtLeast(0))
            // The page-count lambda reads reels on each call, so the pager follows list changes.
            // initialPage applies only when the state is first remembered.
            val pagerState = rememberPagerState(initialPage = initialPage) { reels.value.size }
            // Built once and remembered, so recompositions and page changes reuse one player. Its
            // audio and repeat settings are passed as literal values.
            val player = remember {
                buildPlayer(context).apply {
                    setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(3).build(), true)
                    repeatMode = 1
                    playWhenReady = true
                    volume = 1.0f
                }
            }
            // Keyed on Unit, so the player wiring runs once while this branch stays composed;
            // reelPlayerEffect must return the disposal result.
            DisposableEffect(Unit) {
                reelPlayerEffect(player, isBuffering, isVideoReady, pagerState, scope, reels, container, playingId)
            }
            // Runs once for as long as this branch stays composed.
            LaunchedEffect(Unit) { trackPlayerProgress(player, position, duration) }
            // Restarts the page-change handling whenever the pager state or the reel list changes,
            // so the handler always sees the current list.
            LaunchedEffect(pagerState, reels.value) {
                onReelPageChanged(
                    pagerState, player, reels, playingId, isBuffering, isVideoReady, comments, showComments,
                    container, context, account, likedIds, commentsLoading, isFirstLoad, playbackStarted, refreshToken,
                )
            }
            // Null when the list is empty, which hides the cover image and the comments sheet.
            val currentItem = reels.value.getOrNull(pagerState.currentPage)
            // Comments placed on reels, turned into timed entries and sorted.
            val timedComments = remember(comments.value) {
                comments.value
                    .filter { it.category.equals("REELS", ignoreCase = true) }
                    .mapNotNull { toTimedComment(it) }
                    .sortedWith(timedCommentOrder)
            }
            // Position is converted from milliseconds to seconds before the lookup; for example,
            // 12500 ms becomes 12.5.
            val activeComments = remember(timedComments, position.longValue) {
                findCommentAt(timedComments, position.longValue / 1000.0)
            }
            // The played fraction is clamped to 0..1; for example, 30000 of 60000 ms gives 0.5. An
            // unknown duration of 0 shows an empty bar instead of dividing by zero.
            val progress = if (duration.longValue > 0L) {
                (position.longValue.toFloat() / duration.longValue).coerceIn(0.0f, 1.0f)
            } else {
                0.0f
            }
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                // factory creates the player view once; update binds the player again whenever
                // this view is recomposed.
                AndroidView(
                    factory = { createPlayerView(it, player) },
                    modifier = Modifier.fillMaxSize(),
                    update = { bindPlayerView(it, player) },
                )
                // The cover stays on top of the video surface until the video reports ready.
                if (!isVideoReady.value && currentItem != null) {
                    val cover = currentItem.imagePath
                    // An absolute http or https value is used after trimming. A relative path is
                    // joined to the fixed base address, adding a slash only when the path lacks
                    // one, so "a.jpg" and "/a.jpg" resolve alike. A null or blank path gives no
                    // image.
                    val coverUrl = if (cover != null && !cover.isBlank()) {
                        val trimmed = cover.trim()
                        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                            (if (trimmed.startsWith("/")) "https://api.mediaplatform.example" else "https://api.mediaplatform.example/") + trimmed
                        } else {
                            trimmed
                        }
                    } else {
                        null
                    }
                    NetworkImage(
                        coverUrl,
                        currentItem.title,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        alpha = 0.85f,
                    )
                }
                // Only the current page is composed, with no pages kept beyond the viewport.
                // Swiping is disabled while the comments sheet is open.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 0,
                    userScrollEnabled = !showComments.value,
                ) { page ->
                    MagicReelsPageContent(
                        pagerState, account, Action(onRequireLogin), scope, container, context, player, activeComments,
                        reels, isBuffering, playingId, isVideoReady, likedIds, likeInProgress, savedIds, pendingShare,
                        showOptionsDialog, toastMessage, menuItem, showSavedBadge, commentText, showComments,
                    )(this, page, currentComposer, 0)
                }
                // MagicReelsPageContent returns a page lambda; the pager calls it with its scope,
                // the page index, the current composer and a zero changed mask.
                Column(
                    Modifier.align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    Box(
                        Modifier.fillMaxWidth()
                            .height(2.dp)
                            .roundedClip(2.0f)
                            .background(Color.White.copy(alpha = 0.25f)),
                    ) {
                        // Forced left-to-right so the bar fills from the same side even under a
                        // right-to-left layout.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            ReelProgressBar(progress)
                        }
                    }
                }
                // Round close button offset below the status bar; tapping it calls onClose
                // directly.
                Box(
                    Modifier.align(Alignment.TopEnd)
                        .statusBarsPadding()
                        .padding(top = 28.dp, end = 16.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.45f))
                        .clickable(onClick = onClose),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.Close,
                        contentDescription = "\u0628\u0633\u062a\u0646",
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                }
                // Dismissing the dialog only clears its flag.
                if (showOptionsDialog.value) {
                    ReelOptionsDialog { showOptionsDialog.value = false }
                }
                if (showSavedBadge.value) {
                    Box(
                        Modifier.align(Alignment.Center)
                            .roundedClip(16.0f)
                            .background(Color.Black.copy(alpha = 0.75f))
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    ) {
                        Text(
                            "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Black,
                        )
                    }
                }
                // Shown only while a current reel exists. The time passed in is whole seconds, for
                // example 12500 ms gives 12, with negative positions treated as 0.
                if (showComments.value && currentItem != null) {
                    CommentsSheet(
                        comments.value,
                        commentsLoading.value,
                        commentText.value,
                        sendingComment.value,
                        account.value != null,
                        (position.longValue.coerceAtLeast(0L) / 1000L).toInt(),
                        colors.accent,
                        { commentText.value = it },
                        { showComments.value = false },
                        {
                            // The sheet is closed before the login request is made.
                            showComments.value = false
                            onRequireLogin()
                        },
                        {
                            // sendComment receives the holders it needs to clear the text, show a
                            // toast, track sending and update the list.
                            sendComment(
                                onRequireLogin, scope, commentText, toastMessage, account, showComments,
                                position, sendingComment, container, currentItem, comments,
                            )
                        },
                    )
                }
            }
        } else {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                // error is non-null here because the earlier branch handled the null case.
                // retryReels receives both keys that the load effect watches.
                ErrorMessage(error.value!!, onRetry = { retryReels(refreshToken, reloadKey) })
            }
        }
    }

    /**
     * Audio is the default. Only a track typed VIDEO (any case), or the "video" mode, opens video
     * by the track's id; otherwise the whole list is queued starting from the chosen track.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openItem(item: Track, items: List<Track>) {
        val viewModel = first as PlaylistViewModel
        val mode = second as State<String?>
        val onPlayAudio = third as (List<Track>) -> Unit
        val onPlayVideo = fourth as (String) -> Unit
        if (!item.type.equals("VIDEO", ignoreCase = true) && mode.value != "video") {
            val callback = AudioQueueCallback(onPlayAudio, 2)
            // Launched on viewModelScope, so the queueing is tied to the view model's lifetime
            // rather than to this screen's composition.
            viewModel.viewModelScope.launch { playQueue(items, item, viewModel, callback) }
        } else {
            onPlayVideo(item.id)
        }
    }

    /**
     * Draws one year group of a timeline: a weighted column holding the heading and entries,
     * followed by a 20 dp marker column.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FilmographyYearRow() {
        val year = first as Int?
        val colors = second as ThemeColors
        val entries = third as List<FilmographyItem>
        val onEntryClick = fourth as (FilmographyItem, Int) -> Unit
        Row(
            Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 22.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(Modifier.weight(1.0f).padding(end = 12.dp)) {
                // A null year shows a fixed fallback label; otherwise the year's digits are
                // converted by NumberFormatter.toPersianDigits.
                Text(
                    if (year != null) NumberFormatter.toPersianDigits(year.toString()) else "\u0628\u062f\u0648\u0646 \u0633\u0627\u0644",
                    modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                    color = colors.accent,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.End,
                )
                // Entries are laid out right-to-left regardless of the surrounding direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    FilmographyYearItems(entries, onEntryClick)
                }
            }
            // Timeline marker: a dot and a fading line below it.
            Column(
                Modifier.width(20.dp).padding(top = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 3 dp border in the background color draws a ring that separates the dot from
                // its surroundings.
                Box(
                    Modifier.size(14.dp)
                        .clip(CircleShape)
                        .background(colors.accent)
                        .border(3.dp, colors.background, CircleShape),
                )
                // The line has a fixed 168 dp height and does not follow the number of entries.
                Box(
                    Modifier.padding(top = 2.dp)
                        .width(2.dp)
                        .height(168.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    colors.accent.copy(alpha = 0.55f),
                                    Color.White.copy(alpha = 0.12f),
                                    Color.White.copy(alpha = 0.04f),
                                ),
                            ),
                        ),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ReportConfirmButton() {
        val onSubmit = first as (String, String) -> Unit
        val reason = second as MutableState<String>
        val details = third as MutableState<String>
        val visible = fourth as MutableState<Boolean>
        // The click passes the reason and details holders, not their values, so
        // confirmProblemReport reads whatever is current at click time.
        TextButton(onClick = { confirmProblemReport(onSubmit, reason, details, visible) }) {
            ReportSubmitLabel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun TvListingContent() {
        val listingId = first as String
        val container = second as AppContainer
        val onBack = third as () -> Unit
        val onOpenItem = fourth as (String, String) -> Unit
        val colors = LocalThemeColors.current
        // The key includes the listing id, so each listing gets its own view model instead of
        // reusing the previous listing's state.
        val listingViewModel: TvListingViewModel = viewModel(
            key = "listing-$listingId",
            factory = ListingViewModelFactory(container.tvRepository, listingId, 1),
        )
        // The body recomposes whenever the view model publishes a new ui state.
        val uiState = listingViewModel.uiState.collectAsState()
        Scaffold(containerColor = colors.background) { padding ->
            TvListingBody(padding, colors, listingId, onBack, listingViewModel, uiState, onOpenItem)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitReport(reason: String, details: String) {
        val viewModel = first as ReviewSubmitHolder
        val visible = second as MutableState<Boolean>
        val onDone = third as () -> Unit
        val account = fourth as State<AuthUser?>
        // The dialog is hidden first, in both branches.
        visible.value = false
        // Without a signed-in account, nothing is sent and onDone runs immediately.
        if (account.value == null) {
            onDone()
        } else {
            // With four arguments, this call resolves to the other submitReport, not this
            // two-parameter member; it passes details before reason.
            viewModel.viewModelScope.launch { submitReport(viewModel, details, reason, onDone) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun QualityOptionLabel() {
        val source = first as TvLink
        val sourceId = second as String
        val colors = third as ThemeColors
        val selectedId = fourth as State<String?>
        // A null quality becomes an empty title; surrounding whitespace is trimmed.
        val title = source.quality?.trim()?.toString() ?: ""
        // The kind is upper-cased with the root locale, so "sub", "Sub" and "SUB" match alike
        // regardless of the device locale. Unknown or null kinds give no kind label.
        val kindLabel = when (source.linkKind?.uppercase(Locale.ROOT)) {
            "SUBBED", "SUBTITLE", "SUB" -> "\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"
            "DUB", "DUBBED" -> "\u062f\u0648\u0628\u0644\u0647"
            else -> null
        }
        // With both a kind label and a title, they are joined by a middle dot; for example, DUB
        // with quality "720p" gives the dub label, a dot, then 720p. With no title, the kind label
        // or a generic fallback is used; with a title but no known kind, only the title is shown.
        val label = if (kindLabel != null && title.isNotEmpty()) {
            kindLabel + " \u00b7 " + title
        } else if (title.isEmpty()) {
            kindLabel ?: "\u06a9\u06cc\u0641\u06cc\u062a"
        } else {
            title
        }
        // Accent color only when this source's id equals the selected id; otherwise the text is
        // white.
        Text(
            label,
            color = if (sourceId == selectedId.value) colors.accent else Color.White,
        )
    }
}
