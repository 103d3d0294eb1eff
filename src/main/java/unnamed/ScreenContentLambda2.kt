/*
 * Draws one of three Compose bodies from one callable object: a campaign detail page, a person
 * profile header inside a lazy list, and a TV home page. The host calls the three-argument invoke
 * with the Composer. That call runs the one-argument invoke, which dispatches on caseIndex to
 * renderCampaign, renderItem or renderTv. Each secondary constructor packs its arguments into the
 * sixteen primary slots in its own order, and the matching render method casts each slot back to
 * the type its constructor put there. A reordered argument on either side therefore shows up only
 * as a ClassCastException or a wrong value at render time. The render methods keep no state of
 * their own; everything they read or change lives in the Compose states and callbacks handed in.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch
import unnamed.NumberFormatter.stripHtmlToText
import unnamed.NumberFormatter.toPersianDigits
import unnamed.NumberFormatter.formatInt
import unnamed.PersianCalendarUtils.parseToMillis

/**
 * Shared content holder for three screens: the campaign detail body (case 0),
 * the person header list item (case 1) and the TV home body (case 2).
 * The captured values are stored in the same slots for every case.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val isLoading: MutableState<*>,
    @JvmField val errorMessage: MutableState<*>,
    @JvmField val detailState: Any?,
    @JvmField val counter: Any?,
    @JvmField val currentTimeState: Any?,
    @JvmField val colorScheme: Any?,
    @JvmField val label: Any?,
    @JvmField val player: Any?,
    @JvmField val navigator: AppContainer,
    @JvmField val title: Any?,
    @JvmField val eventHandler: ScreenScope,
    @JvmField val onRefresh: () -> Unit,
    @JvmField val context: Any?,
    @JvmField val actionText: Any?,
    @JvmField val listState: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * TV home variant (caseIndex 2): isRefreshing goes into the isLoading slot, showDialog into
     * errorMessage, the view model into detailState, onSelect into counter, uiState into
     * currentTimeState, drawerState into label, onItemClick into player, playingState into title,
     * onItemLongClick into context, onOpenPlayer into actionText and onClosePlayer into listState;
     * renderTv reads them back from exactly these slots.
     */
    constructor(
        colorScheme: ThemeColors,
        viewModel: TvExpiryViewModel,
        navigator: AppContainer,
        eventHandler: ScreenScope,
        drawerState: DrawerState,
        onRefresh: () -> Unit,
        playingState: State<ItemDetails?>,
        onOpenPlayer: () -> Unit,
        onClosePlayer: () -> Unit,
        onSelect: (Any?, Any?) -> Unit,
        uiState: State<TvHomeUiState>,
        isRefreshing: MutableState<Boolean>,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
        showDialog: MutableState<Boolean>,
    ) : this(
        2, isRefreshing, showDialog, viewModel, onSelect, uiState, colorScheme, drawerState, onItemClick,
        navigator, playingState, eventHandler, onRefresh, onItemLongClick, onOpenPlayer, onClosePlayer
    )

    /**
     * Person header variant (caseIndex 1): sheetVisible lands in isLoading, messageState in
     * errorMessage, detail in detailState, tabIndex in counter, onLoginRequired in
     * currentTimeState, statsState in colorScheme, displayUsername in label, loadState in player,
     * displayName in title, accentHex in actionText and itemState in listState, matching the casts
     * in renderItem.
     */
    constructor(
        detail: EntryInfo,
        displayUsername: String,
        displayName: String,
        accentHex: String,
        onRefresh: () -> Unit,
        itemState: PersonViewModel,
        onLoginRequired: () -> Unit,
        eventHandler: ScreenScope,
        navigator: AppContainer,
        context: Context,
        statsState: State<*>,
        loadState: State<PersonUiState>,
        sheetVisible: MutableState<Boolean>,
        tabIndex: MutableIntState,
        messageState: MutableState<*>,
    ) : this(
        1, sheetVisible, messageState, detail, tabIndex, onLoginRequired, statsState, displayUsername, loadState,
        navigator, displayName, eventHandler, onRefresh, context, accentHex, itemState
    )

    /**
     * Campaign variant (caseIndex 0): the arguments keep the order of the slot names, except
     * playingState, which is stored in the title slot.
     */
    constructor(
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        detailState: MutableState<RadioCampaign?>,
        counter: MutableIntState,
        currentTimeState: MutableLongState,
        colorScheme: ThemeColors,
        label: MutableState<String?>,
        player: ExoPlayer,
        navigator: AppContainer,
        playingState: MutableState<Boolean>,
        eventHandler: ScreenScope,
        onRefresh: () -> Unit,
        context: Context,
        actionText: MutableState<Boolean>,
        listState: MutableState<*>,
    ) : this(
        0, isLoading, errorMessage, detailState, counter, currentTimeState, colorScheme, label, player,
        navigator, playingState, eventHandler, onRefresh, context, actionText, listState
    )

    /**
     * Picks one of four states in priority order: loading, an error with no campaign yet, no
     * campaign, or the full page. Because the error branch requires detailState to be null, an
     * error raised after a campaign has loaded leaves the last loaded campaign on screen.
     */
    @Composable
    private fun renderCampaign(innerPadding: PaddingValues) {
        // These casts check only the outer type; a slot holding a state of the wrong element type
        // fails later, where its value is used.
        val isLoading = this.isLoading as State<Boolean>
        val errorMessage = this.errorMessage as State<String?>
        val detailState = this.detailState as MutableState<RadioCampaign?>
        val counter = this.counter as MutableIntState
        val currentTimeState = this.currentTimeState as MutableLongState
        val colorScheme = this.colorScheme as ThemeColors
        val label = this.label as State<String?>
        val player = this.player as ExoPlayer
        val navigator = this.navigator
        val playingState = this.title as MutableState<Boolean>
        val eventHandler = this.eventHandler
        val onRefresh = this.onRefresh
        val context = this.context as Context
        val actionText = this.actionText as MutableState<Boolean>
        val listState = this.listState as MutableState<*>
        when {
            (isLoading.value) -> {
                LoadingBox(Modifier.padding(innerPadding).fillMaxSize())
            }

            (errorMessage.value != null && detailState.value == null) -> {
                // Retry only increments counter; whatever reloads the campaign has to be observing
                // that state.
                errorBox(errorMessage.value!!, Modifier.padding(innerPadding)) {
                    counter.intValue++
                }
            }

            (detailState.value == null) -> {
                errorBox("پویش یافت نشد", Modifier.padding(innerPadding)) {
                    counter.intValue++
                }
            }

            else -> {
                // The branch conditions above guarantee detailState holds a campaign here.
                val c = detailState.value!!

                // Countdown until the campaign ends, never below zero
                val endMillis = parseToMillis(c.endsAt) ?: currentTimeState.longValue
                // The clamp runs on milliseconds before the division, so an expired campaign reads
                // zero. Example: 93,784,000 ms left gives 93,784 s, which the lines below split
                // into 1 day, 2 hours, 3 minutes and 4 seconds. If endsAt does not parse,
                // endMillis equals the current time and the countdown is zero.
                val remainingSec = (endMillis - currentTimeState.longValue).let { if (it < 0L) 0L else it } / 1000L
                val days = (remainingSec / 86400L).toInt()
                val hours = ((remainingSec % 86400L) / 3600L).toInt()
                val minutes = ((remainingSec % 3600L) / 60L).toInt()
                val seconds = (remainingSec % 60L).toInt()
                // Days appear only when at least one remains; hours, minutes and seconds are
                // always padded to two digits before conversion, so the example above shows the
                // day count followed by 02:03:04 in Persian digits.
                val timeText = buildString {
                    if (days > 0) append("${formatInt(days)} روز ")
                    append(
                        "${toPersianDigits(hours.toString().padStart(2, '0'))}:" +
                            "${toPersianDigits(minutes.toString().padStart(2, '0'))}:" +
                            toPersianDigits(seconds.toString().padStart(2, '0'))
                    )
                }
                val current = c.participantCount ?: 0
                // The display offset is added to the real count for every figure shown, so with 40
                // participants and an offset of 10 the page reports 50.
                val deliveredNow = current + (c.participantDisplayOffset ?: 0)
                val max = c.maxParticipants?.takeIf { it > 0 }
                // Progress exists only when a positive maximum is set; 50 delivered of 200 gives
                // 0.25, and an offset that pushes the count past the maximum is clamped to a full
                // bar.
                val progress = max?.let { t ->
                    (deliveredNow.toFloat() / t).coerceIn(0f, 1f)
                }
                // The audio row is gated on the label state holding non-blank text, not on any
                // field of the campaign.
                val hasPlayableText = label.value?.isNotBlank() == true

                // The outer padding applies the scaffold insets; the 16 dp padding comes after
                // verticalScroll, so it scrolls together with the content.
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Relative image paths are resolved against the API host
                    val imageUrl = c.imagePath?.takeIf { it.isNotBlank() }?.trim()?.let {
                        // Absolute http or https URLs pass through unchanged, a path with a
                        // leading slash is appended straight to the fixed API host, and any other
                        // path gets a slash inserted first; a null or blank path gives a null URL.
                        if (it.startsWith("http://") || it.startsWith("https://")) it
                        else if (it.startsWith("/")) "https://api.app.example$it"
                        else "https://api.app.example/$it"
                    }

                    loadImage(
                        imageUrl = imageUrl,
                        contentDescription = c.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .roundedClip(24f)
                            .background(colorScheme.surface),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.height(18.dp))
                    Text(
                        text = c.name ?: "",
                        color = colorScheme.textPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Black
                    )
                    // A missing, zero or negative amount hides this line; a positive value is
                    // printed in base 10 and then converted to Persian digits.
                    c.amount?.takeIf { it > 0L }?.let {
                        Spacer(Modifier.height(8.dp))
                        Text("${toPersianDigits(it.toString(10))} تومان", color = colorScheme.accent, fontSize = 16.sp, fontWeight = FontWeight.Black)
                    }
                    Spacer(Modifier.height(12.dp))
                    Box(
                        modifier = roundedBorder(
                            16f,
                            Modifier
                                .fillMaxWidth()
                                .roundedClip(16f)
                                .background(Color.Black.copy(alpha = 0.35f)),
                            1.dp,
                            colorScheme.outline
                        )
                            .padding(14.dp)
                    ) {
                        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text("زمان باقی\u200cمانده", color = colorScheme.textSecondary, fontSize = 11.sp)
                            Spacer(Modifier.height(6.dp))
                            Text(timeText, color = colorScheme.accent, fontSize = 20.sp, fontWeight = FontWeight.Black)
                        }
                    }
                    // The participant card appears when there is either a maximum to measure
                    // against or at least one participant to report; its text names the maximum
                    // only when one exists.
                    if (progress != null || deliveredNow > 0) {
                        Spacer(Modifier.height(14.dp))
                        Box(
                            modifier = roundedBorder(
                                16f,
                                Modifier
                                    .fillMaxWidth()
                                    .roundedClip(16f)
                                    .background(colorScheme.surface),
                                1.dp,
                                colorScheme.outline
                            )
                                .padding(14.dp)
                        ) {
                            Column {
                                Text(
                                    if (max != null) "${formatInt(deliveredNow)} از ${formatInt(max)} شرکت\u200cکننده" else "${formatInt(deliveredNow)} شرکت\u200cکننده",
                                    color = colorScheme.textPrimary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                if (progress != null) {
                                    Spacer(Modifier.height(10.dp))
                                    LinearProgressIndicator(
                                        progress = { progress },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(8.dp)
                                            .roundedClip(8f),
                                        color = colorScheme.accent,
                                        trackColor = colorScheme.outline
                                    )
                                }
                            }
                        }
                    }
                    if (hasPlayableText) {
                        Spacer(Modifier.height(14.dp))
                        Row(
                            modifier = roundedBorder(
                                16f,
                                Modifier
                                    .fillMaxWidth()
                                    .roundedClip(16f)
                                    .background(colorScheme.surface),
                                1.dp,
                                colorScheme.outline
                            )
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // handlePlayToggle receives the player and the playing flag; the glyph
                            // only reflects playingState, so the flag must change for the icon to
                            // change.
                            IconButton(onClick = { handlePlayToggle(player, navigator, playingState) }) {
                                Text(if (playingState.value) "▐▐" else "▶", color = colorScheme.outline, fontSize = 18.sp, fontWeight = FontWeight.Black)
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                Text("صوت پویش", color = colorScheme.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                                // Falls back to a fixed prompt when the campaign has no audioTag.
                                Text(c.audioTag ?: "برای شنیدن ضربه بزنید", color = colorScheme.textSecondary, fontSize = 12.sp)
                            }
                        }
                    }
                    // Description HTML is reduced to plain text first, and the block is skipped
                    // when only whitespace is left.
                    stripHtmlToText(c.description).takeIf { it.isNotBlank() }?.let {
                        Spacer(Modifier.height(16.dp))
                        Text(it, color = colorScheme.textSecondary, fontSize = 13.sp, lineHeight = 22.sp)
                    }
                    Spacer(Modifier.height(24.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                        // actionText acts as a busy flag here: while it is true the label is an
                        // ellipsis, otherwise the label reflects hasJoined.
                        val buttonText = if (actionText.value) "…" else if (c.hasJoined == true) "عضو شده\u200cاید" else "شرکت در پویش"
                        // Joining is only possible while not already joined and time remains
                        val buttonEnabled = !actionText.value && c.hasJoined != true && remainingSec > 0L
                        // joinCampaign gets the busy flag, the current campaign, and both
                        // detailState and listState, so it can change what this screen and the
                        // list show after joining.
                        joinButton(
                            text = buttonText,
                            modifier = Modifier.weight(1f),
                            enabled = buttonEnabled,
                            onClick = {
                                joinCampaign(
                                    eventHandler,
                                    navigator,
                                    onRefresh,
                                    actionText,
                                    c,
                                    detailState,
                                    listState
                                )
                            }
                        )
                        // The link button is shown only for a non-blank link; the click reads the
                        // link again into a local so the null check smart-casts.
                        if (!c.link.isNullOrBlank()) {
                            glassButton("لینک", icon = Icons.Default.Link, onClick = {
                                val link = c.link
                                if (!link.isNullOrBlank()) {
                                    // runCatching drops any failure to start the viewer, such as
                                    // no app handling the URI, so the click then does nothing.
                                    runCatching {
                                        context.startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                                                // NEW_TASK lets startActivity work when context is
                                                // not an Activity.
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                        )
                                    }
                                }
                            })
                        }
                    }
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }

    /** The composable-lambda entry point (Scaffold content, lazy item): p2 is the Composer and p3 the change flags. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Wraps the one-argument invoke in a composable lambda, then runs it directly with the
        // Composer and change flags the caller passed, so the body composes inside the caller's
        // composition. Unit is returned because the Function3 signature needs a value.
        val content: @Composable () -> Unit = { invoke(p1) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2 as androidx.compose.runtime.Composer, p3 as Int)
        return Unit
    }

    @Composable
    operator fun invoke(argument: Any?) {
        // Any caseIndex other than 0 or 1 takes the TV branch. The argument must be PaddingValues
        // for cases 0 and 2 and a LazyItemScope for case 1, or the cast throws.
        when (caseIndex) {
            0 -> renderCampaign(argument as PaddingValues)
            1 -> renderItem(argument as LazyItemScope)
            else -> renderTv(argument as PaddingValues)
        }
    }

    /**
     * The lazy item scope is only used for the dispatch cast; every value comes from the slots the
     * person constructor filled.
     */
    @Composable
    private fun renderItem(scope: LazyItemScope) {
        val detail: EntryInfo = this.detailState as EntryInfo
        val displayName: String = this.title as String
        val displayUsername: String = this.label as String
        val accentHex: String = this.actionText as String
        val itemState: PersonViewModel = this.listState as PersonViewModel
        val onLoginRequired = this.currentTimeState as () -> Unit
        val context: Context = this.context as Context
        val statsState = this.colorScheme as State<*>
        val loadState = this.player as State<PersonUiState>
        val tabIndex = this.counter as MutableIntState
        val sheetVisible = this.isLoading as MutableState<Boolean>
        val messageState = this.errorMessage
        val rawImage = detail.imagePath
        // Relative image paths are resolved against the API host
        val imageUrl = rawImage?.takeIf { it.isNotBlank() }?.trim()?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) it
            else if (it.startsWith("/")) "https://api.app.example$it"
            else "https://api.app.example/$it"
        }
        // The arguments are positional, so their order must match personMobileHero's parameters.
        // The loadState fields are read on each recomposition. Follow and notification toggles go
        // through itemState together with onLoginRequired, and the sheet callback flips
        // sheetVisible in place.
        personMobileHero(
            imageUrl,
            displayUsername,
            displayName,
            false,
            detail.description,
            accentHex,
            loadState.value.stats,
            loadState.value.following,
            loadState.value.followBusy,
            loadState.value.notified,
            loadState.value.followerCount,
            sheetVisible.value,
            tabIndex.intValue,
            onRefresh,
            { itemState.toggleFollow(onLoginRequired) },
            { copyProfileLink(eventHandler, messageState, itemState, context, navigator) },
            { itemState.toggleNotifications(onLoginRequired) },
            { openStats(onLoginRequired, statsState, loadState, tabIndex, sheetVisible) },
            { sheetVisible.value = !sheetVisible.value },
            { tab -> selectTab(itemState, onLoginRequired, tabIndex, sheetVisible, tab) },
            { shareProfile(itemState, context) }
        )
    }

    /**
     * The opt-in covers PullToRefreshBox, which is experimental in Material3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderTv(innerPadding: PaddingValues) {
        val uiStateHolder = this.currentTimeState as State<TvHomeUiState>
        // This is a delegated read, so each use of uiState below reads the current state value.
        val uiState by uiStateHolder
        val timeState = this.isLoading as MutableState<Boolean>
        // Despite its name, this slot holds the theme colors and supplies only the background.
        val errorState = this.colorScheme as ThemeColors
        val viewModel = this.detailState as TvExpiryViewModel
        val drawerState = this.label as DrawerState
        val playingState = this.title as State<ItemDetails?>
        val onOpenPlayer = this.actionText as () -> Unit
        val onClosePlayer = this.listState as () -> Unit
        val onSelect = this.counter as (Any?, Any?) -> Unit
        val onItemClick = this.player as (Any?) -> Unit
        val onItemLongClick = this.context as (Any?) -> Unit
        val showDialog = this.errorMessage as MutableState<Boolean>
        // Only the bottom inset of innerPadding is applied, so the content starts at the top edge
        // of the box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(errorState.background)
                .padding(bottom = innerPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading takes precedence over everything. The full-screen error appears only when no
            // items are loaded, so a refresh error with items already shown keeps the list
            // visible. refreshHome receives timeState so it can drive the spinner bound to
            // isRefreshing.
            when {
                (uiState.loading) -> LoadingBox()
                (uiState.error != null && uiState.items.isEmpty()) -> errorBox(uiState.error!!) { viewModel.refresh() }
                else -> PullToRefreshBox(
                    isRefreshing = timeState.value,
                    onRefresh = { refreshHome(navigator, viewModel, timeState) },
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The stored callbacks are cast to their concrete types here; the casts are
                    // unchecked, so a mismatch fails only when a callback is invoked.
                    TvHomeContent(uiState, onSelect as (String, TvTitle) -> Unit, onItemClick as (String) -> Unit, onItemLongClick as (TvTitle) -> Unit)
                }
            }
            // Drawn after the body inside the Box, the overlay sits on top of it in every state,
            // including loading and error. Its menu callback opens the drawer in a coroutine
            // launched on eventHandler, because DrawerState.open suspends.
            TvHomeOverlay(
                playingState.value != null,
                uiState.selectedIndex,
                { eventHandler.launch { drawerState.open() } },
                { showDialog.value = true },
                onRefresh,
                { handlePlayerBarClick(onOpenPlayer, onClosePlayer, playingState) }
            )
            // The dialog closes itself before it passes a selection on to onSelect, so each
            // selection both dismisses the dialog and is forwarded once.
            if (showDialog.value) {
                TvSettingsDialog(
                    navigator,
                    { showDialog.value = false },
                    { first, second ->
                        showDialog.value = false
                        onSelect(first, second)
                    }
                )
            }
        }
    }
}
