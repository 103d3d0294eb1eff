/*
 * Lays out the radio home screen as a full-size box holding a Scaffold whose top bar, bottom bar
 * and body are each built from the caller's states and callbacks. The function holds no state of
 * its own. Every value comes from the parameters and is forwarded on, and several callbacks and
 * states, such as onNavigate, snackbarState and playerController, go to more than one slot.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Parameters reach the slots under different names, so changes must follow the pairings in the
 * calls rather than the names. For example, onDrawerOpen fills the top bar's onSearchClick,
 * drawerValue fills its currentStation and onFavoriteClick fills its onTogglePlayback. In the
 * body, snackbarState fills selectedTabState, and onRetry and onStationAction fill pageState and
 * scrollAction. stationsState, selectedTab, onRefresh and selectedCategory reach only the body,
 * and the playback states reach only the bottom bar.
 */
@Composable
fun RadioHomeContent(
        theme: ThemeColors,
        onNavigate: (String) -> Unit,
        scope: CoroutineScope,
        drawerState: DrawerState,
        onDrawerOpen: () -> Unit,
        drawerValue: State<Any?>,
        onSearchClick: () -> Unit,
        onFavoriteClick: () -> Unit,
        searchQuery: MutableState<String>,
        snackbarState: AppContainer,
        onPlayerAction: (String) -> Unit,
        playerController: PageLoader,
        currentStation: State<Any?>,
        isPlaying: State<Any?>,
        isBuffering: State<Any?>,
        playbackPosition: State<Any?>,
        playbackDuration: State<Any?>,
        volume: State<Any?>,
        sleepTimer: State<Any?>,
        stationsState: State<Any?>,
        selectedTab: MutableState<Boolean>,
        onTabSelected: (String) -> Unit,
        onRefresh: () -> Unit,
        onRetry: () -> Unit,
        onStationAction: (String, Boolean) -> Unit,
        onStationClick: (String) -> Unit,
        onFavoriteToggle: (String) -> Unit,
        onCategoryClick: (String) -> Unit,
        onCountryClick: (String) -> Unit,
        onLanguageClick: (String) -> Unit,
        onShareClick: (String) -> Unit,
        onTimerClick: (String) -> Unit,
        onQualityClick: (String) -> Unit,
        onReportClick: (String) -> Unit,
        selectedCategory: MutableState<String>,
        onVideoOpen: (String) -> Unit
    ) {
        // The box fills the screen and pins its single child, the Scaffold, to the top start
        // corner.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // WindowInsets(0, 0, 0, 0) stops the Scaffold from adding system bar insets to the
            // content padding, so the padding passed to the body as it reflects only the measured
            // top and bottom bars. Each slot builds its lambda object and invokes it at once with
            // currentComposer and a 0 flags argument, so it composes inside that slot.
            Scaffold(
                topBar = {
                    ComposeScreenLambda4(
                        onNavigate = onNavigate,
                        scope = scope,
                        drawerState = drawerState,
                        onSearchClick = onDrawerOpen,
                        currentStation = drawerValue,
                        onPlayerClick = onSearchClick,
                        onTogglePlayback = onFavoriteClick,
                        query = searchQuery
                    )(currentComposer, 0)
                },
                containerColor = theme.background,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
                bottomBar = { BodyContent(
                    snackbarState = snackbarState,
                    onPlayerAction = onPlayerAction,
                    playerController = playerController,
                    currentStation = currentStation,
                    isPlaying = isPlaying,
                    isBuffering = isBuffering,
                    playbackPosition = playbackPosition,
                    playbackDuration = playbackDuration,
                    volume = volume,
                    sleepTimer = sleepTimer
                ) },
                content = {
                    RadioContentLambda(
                        playerController,
                        key = stationsState,
                        selectedTabState = snackbarState,
                        mainState = selectedTab,
                        onNavigate = onTabSelected,
                        onSectionSelect = onPlayerAction,
                        onBackClick = onRefresh,
                        searchText = drawerValue,
                        videoItemsState = onSearchClick,
                        audiobookItemsState = onFavoriteClick,
                        pageState = onRetry,
                        scrollAction = onStationAction,
                        onItemClick = onNavigate,
                        onPlayClick = onStationClick,
                        onFavoriteClick = onFavoriteToggle,
                        onDownloadClick = onCategoryClick,
                        onMoreClick = onCountryClick,
                        loadingState = onLanguageClick,
                        messageState = onShareClick,
                        itemsState = onTimerClick,
                        albumItemsState = onQualityClick,
                        audioItemsState = onReportClick,
                        titleState = selectedCategory,
                        onVideoOpen = onVideoOpen
                    )(it, currentComposer, 0)
                }
            )
        }
    }
