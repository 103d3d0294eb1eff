/*
 * Builds a single (Composer, Int) function object that renders one of four screens, chosen by the
 * mode fixed by whichever secondary constructor created it. The private primary constructor stores
 * every argument in loosely typed fields, and each constructor's parameter types determine how
 * invoke and the two private composables later cast those fields back. invoke unpacks the composer
 * and change flags, then either delegates to CategoryScreen.render or CollectionScreen.render, or
 * runs the person or TV detail content directly. Those two content functions read their view
 * models, player and session flows, and remembered UI flags, then build a LazyColumn from a
 * prepared list-content object.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.ComposeFlags.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.update

// Screen content for several screens in one function object; [mode] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ScreenLambda2 private constructor(
    val mode: Int,
    val itemId: Int,
    val container: AppContainer,
    val onAction: () -> Unit,
    val extra: Any,
    val onPlay: (Any?) -> Unit,
    val slot: Function<*>,
    val onSelect: Any,
    val onRetry: Function<*>,
    val title: Any,
) : (Any?, Any?) -> Any? {

    /**
     * Mode 0, the person screen: extra is a no-argument callback, slot takes two arguments, and
     * onSelect, onRetry and title take one, matching the casts in PersonScreenContent.
     */
    constructor(
        itemId: Int,
        container: AppContainer,
        onAction: () -> Unit,
        extra: () -> Unit,
        onPlay: (Any?) -> Unit,
        slot: (Any?, Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
        title: (Any?) -> Unit,
    ) : this(0, itemId, container, onAction, extra, onPlay, slot, onSelect, onRetry, title)

    /**
     * Mode 2, the collection screen: extra is a String and slot takes one argument, matching the
     * casts in the CollectionScreen branch of invoke.
     */
    constructor(
        container: AppContainer,
        extra: String,
        onAction: () -> Unit,
        onPlay: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
        title: (Any?) -> Unit,
        slot: (Any?) -> Unit,
        itemId: Int,
    ) : this(2, itemId, container, onAction, extra, onPlay, slot, onSelect, onRetry, title)

    /**
     * Mode 3, the TV detail screen: onSelect holds the title type string, onRetry takes no
     * arguments, and slot and title take two, matching the casts in TvDetailScreenContent.
     */
    constructor(
        onSelect: String,
        itemId: Int,
        container: AppContainer,
        onAction: () -> Unit,
        extra: () -> Unit,
        onRetry: () -> Unit,
        slot: (Any?, Any?) -> Unit,
        onPlay: (Any?) -> Unit,
        title: (Any?, Any?) -> Unit,
    ) : this(3, itemId, container, onAction, extra, onPlay, slot, onSelect, onRetry, title)

    /**
     * Mode 1, the category screen: title holds a String and extra and slot are no-argument
     * callbacks, matching the category branch of invoke.
     */
    constructor(
        title: String,
        container: AppContainer,
        onAction: () -> Unit,
        extra: () -> Unit,
        slot: () -> Unit,
        onPlay: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
        itemId: Int,
    ) : this(1, itemId, container, onAction, extra, onPlay, slot, onSelect, onRetry, title)

    /**
     * p1 must be a Composer and p2 an Int, otherwise the casts throw ClassCastException. Because
     * only the secondary constructors can set mode, it is always 0 to 3, and the else branch
     * handles mode 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (mode) {
            0 -> runComposable(composer, changed) { PersonScreenContent() }
            // The delegating branches ignore the incoming changed value and pass itemId with its
            // lowest bit set, run through updateChangedFlags; for example, an itemId of 4 becomes
            // 5 before that call.
            1 -> CategoryScreen.render(
                title as String,
                container,
                onAction,
                extra as () -> Unit,
                slot as () -> Unit,
                onPlay,
                onSelect as (Any?) -> Unit,
                onRetry as (Any?) -> Unit,
                composer,
                updateChangedFlags(itemId or 1),
            )
            2 -> CollectionScreen.render(
                container,
                extra as String,
                onAction,
                onPlay,
                onSelect as (Any?) -> Unit,
                onRetry as (Any?) -> Unit,
                title as (Any?) -> Unit,
                slot as (Any?) -> Unit,
                composer,
                updateChangedFlags(itemId or 1),
            )
            else -> runComposable(composer, changed) { TvDetailScreenContent() }
        }
        // The function type promises Any?, so every branch ends by returning Unit.
        return Unit
    }

    // Runs a composable lambda with the caller's composer and change flags.
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Renders the person screen for itemId; all of its inputs come from this object's fields, so
     * the casts here depend on construction through the mode 0 constructor.
     */
    @Composable
    private fun PersonScreenContent() {
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val container = container
        val player = container.player
        // The key includes the id, so each person gets its own view model within the owner; for
        // example, itemId 12 uses "person-12".
        val viewModel = viewModel<PersonViewModel>(
            key = "person-$itemId",
            factory = PersonViewModelFactory(itemId, container.personRepository, container.authClient),
        )
        val uiState = viewModel.state.collectAsState()
        // The session starts as null until the flow emits, so downstream code must treat the user
        // as possibly absent.
        val user = container.auth.repository.sessionFlow.collectAsState(null)
        val currentItem = player.nowPlayingFlow.collectAsState()
        val isPlaying = player.isPlayingFlow.collectAsState()
        val position = player.positionFlow.collectAsState()
        val duration = player.durationFlow.collectAsState()
        val isBuffering = player.bufferingFlow.collectAsState()
        val hasNext = player.hasNext.collectAsState()
        // These dialog and sheet flags survive recomposition; the rating picker starts at 5.
        val showRatingDialog = remember { mutableStateOf(false) }
        val selectedRating = remember { mutableIntStateOf(5) }
        val showShareSheet = remember { mutableStateOf(false) }

        // The clearing lambda is remembered per view model, so the effect receives the same
        // callback instance across recompositions; it sets toast to null once the message has been
        // handled.
        MessageEffect(uiState.value.toast, remember(viewModel) { { viewModel.state.update { it.copy(toast = null) } } })

        // Loading takes priority, and an error is shown only when no person is loaded, so an
        // already-loaded person stays visible even if a later error is set.
        if (uiState.value.loading) {
            LoadingBox()
        } else if (uiState.value.error != null && uiState.value.person == null) {
            ErrorBox(uiState.value.error!!, onRetry = viewModel::load)
        } else if (uiState.value.person == null) {
            ErrorBox("\u0634\u062e\u0635 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", onRetry = viewModel::load)
        } else {
            val person = uiState.value.person!!
            val name = person.name ?: ""
            // Known codes map to fixed labels, while any other non-blank value gets the same label
            // as MADDASH; a null or blank value gives an empty label.
            val roleLabel = when (val role = person.nature) {
                "QARI" -> "\u0642\u0627\u0631\u06cc"
                "HEYAT" -> "\u0647\u06cc\u0626\u062a"
                "SHAER" -> "\u0634\u0627\u0639\u0631"
                "SOKHANRAN" -> "\u0633\u062e\u0646\u0631\u0627\u0646"
                "MADDASH" -> "\u0645\u062f\u0627\u062d"
                else -> if (role == null || role.isBlank()) "" else "\u0645\u062f\u0627\u062d"
            }
            val average = uiState.value.rating?.average
            // The average is formatted to one decimal and then converted to Persian digits, so
            // 3.76 becomes the digits for "3.8"; a missing rating shows a dash.
            val ratingText = if (average != null) {
                NumberFormatter.toPersianDigits(String.format("%.1f", average.toDouble()))
            } else {
                "\u2014"
            }
            Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
                // The extra bottom padding while an item is playing keeps the last rows clear of
                // the mini player, which is aligned to the bottom of this Box.
                val contentPadding = PaddingValues(bottom = if (currentItem.value != null) 96.dp else 48.dp)
                // The list content is rebuilt only when one of these keys changes. The three
                // remembered flag holders are passed without being keys because their identity
                // stays stable across recompositions.
                val listContent = remember(
                    person, name, roleLabel, ratingText, uiState, onAction, viewModel, extra,
                    coroutineScope, container, context, user, colors, onPlay, slot, onSelect, onRetry, title,
                ) {
                    ResultsListContent(
                        person, name, roleLabel, ratingText, onAction, viewModel, extra as () -> Unit,
                        coroutineScope, container, context, user, uiState, showRatingDialog, selectedRating,
                        showShareSheet, colors, onPlay, slot as (Any?, Any?) -> Unit, onSelect as (Any?) -> Unit,
                        onRetry as (Any?) -> Unit, title as (Any?) -> Unit,
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    content = listContent,
                )
                // The mini player appears only while an item is playing. Its five container
                // actions are remembered per container, and its item callback per onPlay and item.
                val item = currentItem.value
                if (item != null) {
                    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                        MiniPlayer(
                            item.name,
                            item.artists,
                            item.coverUrl,
                            isPlaying.value,
                            position.value,
                            duration.value,
                            isBuffering.value,
                            hasNext.value,
                            remember(container) { ContainerAction(container, 6) },
                            remember(container) { ContainerAction(container, 7) },
                            remember(container) { ContainerAction(container, 8) },
                            remember(container) { ContainerAction(container, 9) },
                            remember(container) { ContainerAction(container, 10) },
                            remember(onPlay, item) { ItemCallback(onPlay, item, 1) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders TV title detail for mode 3, using onSelect as the title type string and itemId as
     * the id.
     */
    @Composable
    private fun TvDetailScreenContent() {
        val type = onSelect as String
        val colors = LocalAppColors.current
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val id = itemId
        val container = container
        // Keyed by both type and id, for example "series-7", so different titles or types never
        // share a view model.
        val viewModel = viewModel<TvDetailViewModel>(
            key = "$type-$id",
            factory = TvDetailViewModelFactory(container.tvRepository, container.api, id, type),
        )
        val uiState = viewModel.uiState.collectAsState()
        // The similar titles (the holder's state, which the similar and comment tabs read) and the comments.
        val holder = reviewSubmitHolder(container.tvRepository, type, id)
        val pageState = holder.state.collectAsState()
        val comments = titleComments(container.tvRepository, type, id)
        val user = container.auth.repository.sessionFlow.collectAsState(null)
        val isExpanded = remember { mutableStateOf(false) }
        val selectedSeason = remember { mutableStateOf<String?>(null) }
        val selectedTab = remember { mutableStateOf(0) }
        val showSheet = remember { mutableStateOf(false) }
        val showReviewDialog = remember { mutableStateOf(false) }

        // Series get four tabs, with an extra one in second place, while other types get three.
        // The selected tab index is therefore interpreted against this ordering.
        val tabs = remember(type, uiState.value.detail) {
            val list = arrayListOf("\u062f\u0631\u0628\u0627\u0631\u0647")
            if (type == "series") {
                list.add("\u0641\u0635\u0644\u200c\u0647\u0627")
            }
            list.add(
                if (type == "series") {
                    "\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647"
                } else {
                    "\u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647"
                }
            )
            list.add("\u0646\u0638\u0631\u0627\u062a")
            list
        }

        // Once the message has been shown, the view model clears it; the callback is remembered
        // per view model instance.
        MessageEffect(uiState.value.message, remember(viewModel) { { viewModel.clearMessage() } })

        // The sheet needs loaded detail, so it stays hidden while the flag is set but detail is
        // still null. Its dismiss action resets showSheet, and the second action combines onAction
        // with that flag.
        if (showSheet.value && uiState.value.detail != null) {
            TvDetailSheet(
                container,
                uiState.value.detail!!,
                type,
                remember { StateAction(29, showSheet) },
                remember(onAction) { StateCallbackAction(onAction, showSheet, 2) },
            )
        }

        // The dialog's dismiss action and its submit action both get showReviewDialog, so each can
        // close it. Submit is rebuilt when the user, onAction or comments change.
        if (showReviewDialog.value) {
            TvReviewDialog(
                remember { StateDismissAction(0, showReviewDialog) },
                remember(user, onAction, comments) {
                    ReviewSubmitAction(onAction, comments, showReviewDialog, user)
                },
            )
        }

        // When the screen is neither loading nor in error, detail is required to be non-null;
        // otherwise the non-null assertion below throws.
        if (uiState.value.isLoading) {
            LoadingBox()
        } else if (uiState.value.error != null) {
            ErrorBox(uiState.value.error!!, onRetry = viewModel::load)
        } else {
            val detail = uiState.value.detail!!
            // BoxWithConstraints supplies maxHeight, whose numeric dp value is passed to the tab
            // builder.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize().background(colors.background),
            ) {
                // Every tab's rows come from TabContentBuilder, which receives the tabs, the
                // selected-tab and dialog state holders, and the similar-titles page state, so
                // switching tabs changes only what that builder emits.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = TabContentBuilder(
                        tabs, detail, maxHeight.value, colors, extra as () -> Unit, coroutineScope, container, onAction,
                        onRetry as () -> Unit, slot as (Any?, Any?) -> Unit, context, type, id, user, isExpanded,
                        selectedSeason, showSheet, showReviewDialog, selectedTab, onPlay, pageState,
                        title as (Any?, Any?) -> Unit, viewModel,
                    ),
                )
            }
        }
    }
}
