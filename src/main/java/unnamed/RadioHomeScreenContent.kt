/*
 * Builds the radio home screen: a modal navigation drawer wrapped around the main home content.
 * invoke() takes its services from the dependency container and gets a PageLoader view model
 * scoped to the current ViewModelStoreOwner. It turns the loader's, the player's and the session's
 * flows into Compose State and passes those holders, together with the constructor callbacks, to
 * DrawerPanel and RadioHomeContent. Local UI state (search text, selected category and a boolean
 * flag) is held with remember, so it lasts across recompositions but is lost when the screen
 * leaves the composition.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Sensors
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Every callback is fixed at construction, and invoke reads them on each composition, so changing
 * a callback means building a new instance.
 */
class RadioHomeScreenContent(
    private val dependencies: AppContainer,
    private val navigate: (String, Boolean) -> Unit,
    private val onAudioClick: () -> Unit,
    private val onVideoClick: () -> Unit,
    private val onLiveClick: () -> Unit,
    private val onCalendarClick: () -> Unit,
    private val onBookClick: () -> Unit,
    private val onArticleClick: (String) -> Unit,
    private val onWallpaperClick: () -> Unit,
    private val onSubscriptionsClick: (String) -> Unit,
    private val onSearchClick: (String) -> Unit,
    private val onSensorClick: () -> Unit,
    private val onDrawerHome: (String) -> Unit,
    private val onDrawerSettings: (String) -> Unit,
    private val onSettingsClick: (String) -> Unit,
    private val onMenuClick: (String) -> Unit,
    private val drawerState: (String) -> Unit,
    private val onExtraOne: (String) -> Unit,
    private val onExtraTwo: (String) -> Unit,
    private val onExtraThree: (String) -> Unit,
    private val onExtraFour: (String) -> Unit,
) {
    /**
     * As an operator, invoke lets an instance be called like a composable function, so it may only
     * be called from another composable.
     */
    @Composable
    operator fun invoke() {
        val colors = LocalRadioColors.current
        val container = dependencies
        val repository = container.repository
        val player = container.player
        // userStore and contentStore read the same container property, so the factory receives
        // that one object in both positions.
        val userStore = container.radioRepository2
        val contentStore = container.radioRepository2

        // viewModel() cannot work without an owner, and failing here gives a clear message when
        // the screen is composed somewhere no owner is provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        if (viewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }

        // The factory only runs when this owner's store has no PageLoader yet; later
        // recompositions get the instance already in the store.
        val viewModel = viewModel<PageLoader>(viewModelStoreOwner = viewModelStoreOwner, factory = ScopedFactory(repository, contentStore, userStore, player))

        // Each collectAsState subscribes only while this composable is in the composition, and
        // these start from the flow's current value.
        val screenState = viewModel.stateFlow.collectAsState()
        val loadingState = viewModel.loadingFlow.collectAsState()
        // Until the session flow first emits, user holds null, so the drawer and the content must
        // handle a missing user.
        val user = container.session.sessionFlow.collectAsState(initial = null)

        // Each player flow becomes its own State, and only the holders are passed down. Reads
        // therefore happen in the children, and a position tick recomposes only the code that
        // reads that State.
        val nowPlaying = player.nowPlayingFlow.collectAsState()
        val isLoading = player.loadingFlow.collectAsState()
        val isPlaying = player.isPlayingFlow.collectAsState()
        val isBuffering = player.bufferingFlow.collectAsState()
        val meshNetwork = player.positionFlow.collectAsState()
        val duration = player.durationFlow.collectAsState()

        // Starts closed, and the same DrawerState is shared by the drawer and both children.
        // Opening and closing it are suspend calls, which is why the coroutine scope below is
        // passed along with it.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Plain remember with no keys keeps these initial values until the composition is left: an
        // empty query, category "music" and false.
        val searchQuery = remember { mutableStateOf("") }
        val category = remember { mutableStateOf("music") }
        val scrollTarget = remember { mutableStateOf(false) }

        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect body is rebuilt only when the container, the view model or the lifecycle
        // owner changes. Because DisposableEffect is keyed on the owner and the body, a new owner
        // disposes the old effect before the new one runs.
        val lifecycleEffect = remember(container, viewModel, lifecycleOwner) {
            ScopedUpdateLambda(lifecycleOwner, container, viewModel, 3) as DisposableEffectScope.() -> DisposableEffectResult
        }
        DisposableEffect(lifecycleOwner, lifecycleEffect)

        // Created once per entry into the composition, since it has no keys.
        val homeAction = remember { LambdaAdapter<Unit>(18) }
        // Drawer sections that open through the shared navigate callback
        val speakersAction = remember(navigate) { SearchShortcutAction(navigate, 4) }
        // Keying on navigate rebuilds each action when a new navigate lambda arrives. Without the
        // key, the actions would keep calling the first callback they captured.
        val audioFilesAction = remember(navigate) { SearchShortcutAction(navigate, 5) }

        val videosAction = remember(navigate) { SearchShortcutAction(navigate, 6) }

        val ceremoniesAction = remember(navigate) { SearchShortcutAction(navigate, 7) }
        val audioBookAction = remember(navigate) { SearchShortcutAction(navigate, 8) }
        val wallpapersAction = remember(navigate) { SearchShortcutAction(navigate, 9) }
        // Each entry pairs a label, an icon, an optional tag string or null, and a click action.
        // The list is not remembered, so it is rebuilt on every recomposition of invoke. The last
        // three entries take constructor callbacks directly instead of navigate-based actions.
        val list = listOf(
            DrawerItem("صفحه اصلی", Icons.Default.Home, null, homeAction),
            DrawerItem("مداحان و سخنرانان", Icons.Default.Group, null, speakersAction),
            DrawerItem("فایل‌های صوتی", Icons.Default.MusicNote, null, audioFilesAction),
            DrawerItem("ویدیوها", Icons.Default.Videocam, null, videosAction),
            DrawerItem("مراسم‌هیئت‌ها", Icons.Default.CalendarMonth, null, ceremoniesAction),
            DrawerItem("کتاب صوتی", Icons.AutoMirrored.Filled.MenuBook, "جدید", audioBookAction),
            DrawerItem("والپیپرهای مذهبی", Icons.Default.Image, "جدید", wallpapersAction),
            DrawerItem("پخش زنده", Icons.Default.Sensors, "زنده", onAudioClick),
            DrawerItem("مجله فرهنگی", Icons.AutoMirrored.Filled.Article, null, onVideoClick),
            DrawerItem(
                "صفحه اشتراک‌ها",
                Icons.Default.AutoAwesome,
                null,
                onLiveClick
            )
        )

        // The hero's chips pick the section that the hero shows.
        val onSectionChip = remember(category) { { key: String -> category.value = key } }

        // DrawerPanel fills the sliding panel, and RadioHomeContent is the body behind it. Both
        // use the drawerState created above.
        ModalNavigationDrawer(
            drawerContent = {
                DrawerPanel(list, coroutineScope, drawerState, user, onCalendarClick, onBookClick, screenState)
            },
            drawerState = drawerState
        ) {
            // category goes down both as selectedCategory and through onSectionChip. A chip click
            // writes the key into category, and RadioHomeContent reads the new value back on the
            // next recomposition.
            RadioHomeContent(
                theme = colors,
                onNavigate = onArticleClick,
                scope = coroutineScope,
                drawerState = drawerState,
                onDrawerOpen = onWallpaperClick,
                drawerValue = user,
                onSearchClick = onCalendarClick,
                onFavoriteClick = onBookClick,
                searchQuery = searchQuery,
                snackbarState = container,
                onPlayerAction = onSubscriptionsClick,
                playerController = viewModel,
                currentStation = nowPlaying,
                isPlaying = isLoading,
                isBuffering = isPlaying,
                playbackPosition = isBuffering,
                playbackDuration = meshNetwork,
                volume = duration,
                sleepTimer = loadingState,
                stationsState = screenState,
                selectedTab = scrollTarget,
                onTabSelected = onSectionChip,
                onRefresh = onSensorClick,
                onRetry = onVideoClick,
                onStationAction = navigate,
                onStationClick = onDrawerHome,
                onFavoriteToggle = onDrawerSettings,
                onCategoryClick = onSettingsClick,
                onCountryClick = onMenuClick,
                onLanguageClick = this.drawerState,
                onShareClick = onExtraOne,
                onTimerClick = onExtraTwo,
                onQualityClick = onExtraThree,
                onReportClick = onExtraFour,
                selectedCategory = category,
                onVideoOpen = onSearchClick
            )
        }
    }

}
