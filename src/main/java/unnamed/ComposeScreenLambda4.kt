/*
 * Renders one of three Compose screen sections behind a single (Composer, Int) function object: a
 * playlist-create button, a radio home top bar, or the radio search screen. Each constructor packs
 * one section's dependencies into the shared generic slots (payload, extra, container, extra2 to
 * extra5) and fixes branch. invoke picks the section from branch, and that section's private
 * composable casts the slots back to the types its constructor stored. A slot's meaning depends on
 * branch, so pairing the wrong arguments with a branch fails with ClassCastException at
 * composition time, not at construction.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Prefix joined to relative station logo paths in RadioHomeTopBarContent.
 */
private const val BASE_URL = "https://api.example"

class ComposeScreenLambda4 private constructor(
    val branch: Int,
    val onNavigate: Function1<*, *>,
    val payload: Any?,
    val extra: Any?,
    val container: Any?,
    val extra2: Any?,
    val extra3: Any?,
    val extra4: Any?,
    val extra5: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds the search section: branch 3 is not matched in invoke, so it falls to the else case,
     * and the slot order matches what RadioSearchContent reads back.
     */
    constructor(
        appContainer: AppContainer,
        initialQuery: String,
        onNavigate: Function1<*, *>,
        onStationClick: Function1<*, *>,
        onCategoryClick: Function1<*, *>,
        onFavoriteToggle: Function1<*, *>,
        onShare: Function1<*, *>,
        onBack: Function0<*>,
    ) : this(3, onNavigate, initialQuery, onStationClick, appContainer, onCategoryClick, onFavoriteToggle, onShare, onBack)

    /**
     * Builds the home top bar (branch 1). The query state goes in extra and the drawer state in
     * container, matching the casts in RadioHomeTopBarContent.
     */
    constructor(
        onNavigate: Function1<*, *>,
        scope: CoroutineScope,
        drawerState: DrawerState,
        onSearchClick: Function0<*>,
        currentStation: State<*>,
        onPlayerClick: Function0<*>,
        onTogglePlayback: Function0<*>,
        query: MutableState<*>,
    ) : this(1, onNavigate, scope, query, drawerState, onSearchClick, currentStation, onPlayerClick, onTogglePlayback)

    /**
     * Generic form where the caller supplies branch and container always holds the AppContainer.
     * It is the only constructor that can produce branch 0.
     */
    constructor(
        payload: Any?,
        appContainer: AppContainer,
        onNavigate: Function1<*, *>,
        extra: Any?,
        extra2: Any?,
        extra3: Any?,
        extra4: Any?,
        extra5: Any?,
        branch: Int,
    ) : this(branch, onNavigate, payload, extra, appContainer, extra2, extra3, extra4, extra5)

    /**
     * p1 is the active Composer and p2 the Compose change flags. Any branch other than 0 or 1
     * renders the search content.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        val content: @Composable () -> Unit = when (branch) {
            0 -> { { PlaylistHubButton() } }
            1 -> { { RadioHomeTopBarContent() } }
            // 2: the player body, left out (ComposeScreenLambda4.left.txt): no caller builds branch 2.
            else -> { { RadioSearchContent() } }
        }
        // A composable lambda is compiled to a (Composer, Int) function.
        (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
    }

    @Composable
    private fun PlaylistHubButton() {
        val scope = payload as CoroutineScope
        val appContainer = container as AppContainer
        val titleState = extra as MutableState<*>
        val visibleState = extra2 as MutableState<*>
        val selectionState = extra3 as MutableState<*>
        val statusState = extra4 as MutableState<*>
        val countState = extra5 as MutableIntState
        // The click action is rebuilt only when scope, appContainer or onNavigate change. The five
        // state holders are captured but are not keys, so passing new state objects alone keeps
        // the earlier action.
        val onClick = remember(scope, appContainer, onNavigate) {
            PlaylistConfirmAction(scope, titleState, appContainer, visibleState, selectionState, onNavigate, statusState, countState)
        }
        TextButton(
            onClick = onClick as () -> Unit,
            content = playlistCreateLabel,
        )
    }

    @Composable
    private fun RadioHomeTopBarContent() {
        val scope = payload as CoroutineScope
        val drawerState = container as DrawerState
        val onSearchClick = extra2 as Function0<*>
        val currentStation = extra3 as State<AuthUser?>
        val onPlayerClick = extra4 as Function0<*>
        val onTogglePlayback = extra5 as Function0<*>
        val query = extra as MutableState<String>
        val value = query.value
        // remember has no keys, so the updater is bound to the first query state seen at this call
        // site.
        val onQueryChange = remember { QueryUpdate(0, query) }
        val onSearch = remember(onNavigate) { QuerySubmit(onNavigate, query, 2) }
        val onMenuClick = remember(scope, drawerState) { DrawerOpen(scope, drawerState, 1) }
        // A null station or a null avatar both leave logoUrl null, which yields no image.
        val logoUrl = currentStation.value?.avatar
        // Relative paths are resolved against the API host.
        val imageUrl = if (logoUrl != null && !logoUrl.isBlank()) {
            // Trimming comes before the scheme check. " logos/a.png " becomes "logos/a.png", lacks
            // a scheme and a leading slash, and so becomes BASE_URL + "/logos/a.png".
            // "/logos/a.png" gets no extra slash.
            val trimmed = logoUrl.trim()
            if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                if (trimmed.startsWith("/")) {
                    BASE_URL + trimmed
                } else {
                    "$BASE_URL/" + trimmed
                }
            } else {
                trimmed
            }
        } else {
            null
        }
        // Depends only on a station being present, so the station button can show even when
        // imageUrl is null.
        val hasStation = currentStation.value != null
        val onStationClick = remember(currentStation, onPlayerClick, onTogglePlayback) {
            StationClick(onPlayerClick, onTogglePlayback, currentStation, 1)
        }
        RadioHomeTopBar(
            value,
            onQueryChange as (String) -> Unit,
            onSearch as () -> Unit,
            onMenuClick as () -> Unit,
            onSearchClick as () -> Unit,
            imageUrl,
            hasStation,
            onStationClick as () -> Unit,
        )
    }

    @Composable
    private fun RadioSearchContent() {
        val appContainer = container as AppContainer
        val initialQuery = payload as String
        val onStationClick = extra as Function1<*, *>
        val onCategoryClick = extra2 as Function1<*, *>
        val onFavoriteToggle = extra3 as Function1<*, *>
        val onShare = extra4 as Function1<*, *>
        val onBack = extra5 as Function0<*>
        val colors = LocalAppColors.current
        val radioRepository = appContainer.radioRepository
        val radioPlayer = appContainer.radioPlayer
        // A fresh factory is created on every recomposition, but viewModel() returns the instance
        // already held in the ViewModelStore and uses the factory only when it first creates one.
        val factory = RadioViewModelFactory(radioRepository, radioPlayer, 0)
        val viewModel = viewModel<ContentViewModel>(factory = factory)
        val uiState = viewModel.uiState.collectAsState()
        // Seeded from initialQuery only once. A later initialQuery does not reset the text field,
        // while the LaunchedEffect below restarts on it.
        val query = remember { mutableStateOf(initialQuery) }
        // Keyed on initialQuery, so SearchEffect is cancelled and relaunched whenever the incoming
        // query changes.
        LaunchedEffect(
            initialQuery,
            block = remember(initialQuery, viewModel) {
                SearchEffect(initialQuery, viewModel, null, 7)
            } as suspend CoroutineScope.() -> Unit,
        )
        // The Scaffold passes its inner padding to ComposeScreenLambda2, which receives the
        // collected uiState, the local query state and all navigation callbacks.
        Scaffold(
            containerColor = colors.background,
            content = ComposeScreenLambda2(
                colors, uiState, viewModel, onNavigate, onStationClick, onCategoryClick,
                onFavoriteToggle, onShare, onBack as () -> Unit, query,
            ) as @Composable (PaddingValues) -> Unit,
        )
    }
}
