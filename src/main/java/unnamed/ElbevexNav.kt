/*
 * Root composable that wires one navigation controller to deep links, lifecycle, network status
 * and update checks, then draws the screen. A pending deep link is read from the launching intent
 * and kept in state. An effect re-runs routing whenever that link or the current route changes. If
 * the update check sets forced-update info, ForceUpdateScreen replaces the whole navigation tree.
 * Otherwise the route string decides insets padding, tab bar visibility and the selected section,
 * and banners are layered over the nav host.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.elbevex.app.push.PushDeepLink

@Composable
fun ElbevexNav(container: AppContainer) {
    // This one controller is shared by the routing effect, the nav host, the section switcher and
    // navigateTopLevel, so they all act on the same back stack.
    val navigator = rememberNavController()
    val context = LocalContext.current
    // This is null when the context is not a ComponentActivity, and the initial link is then resolved
    // from a null intent.
    val hostActivity = context as? ComponentActivity
    // Deep link carried by the launching intent, updated while the activity is alive
    val pendingDeepLink = remember { mutableStateOf(PushDeepLink.INSTANCE.resolveUri(hostActivity?.intent)) }
    DisposableEffect(hostActivity) {
        // The block's last expression must be a DisposableEffectResult, so this call's result is
        // what runs when the effect leaves or the activity changes.
        observeDeepLinkIntents(hostActivity, pendingDeepLink)
    }
    // The flush-on-stop observer (CallbackCase kind 10): queued analytics go up when the app leaves the screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The callback is remembered with the same keys as the effect, so a new lifecycle owner gets
    // both a new callback and a re-registered effect.
    DisposableEffect(lifecycleOwner, remember(lifecycleOwner, container) { CallbackCase(lifecycleOwner, container, 10) } as DisposableEffectScope.() -> DisposableEffectResult)
    // Each network change refreshes the connection state that the offline banner shows; leaving releases the callback.
    LaunchedEffect(container) {
        // Collection suspends for as long as the effect lives, and is cancelled when the container
        // changes or the composable leaves. The emitted status itself is ignored.
        NetworkMonitor(context).status.collect { container.preferences.refresh() }
    }
    // Before the graph has an entry this is "", which hides the tab bar and selects Radio, since
    // "" does not start with "tv".
    val currentRoute = navigator.currentBackStackEntryAsState().value?.destination?.route.orEmpty()
    var updateInfo by remember { mutableStateOf<AppReleaseInfo?>(null) }
    // The MutableState itself is kept, not delegated, so it can be handed to OptionalUpdateBanner.
    val optionalUpdate = remember { mutableStateOf<AppUpdate?>(null) }
    LaunchedEffect(Unit) {
        checkAppUpdate(container, context, { updateInfo = it }, { optionalUpdate.value = it })
    }
    // The local copy lets Kotlin smart-cast the delegated property to non-null.
    val forcedUpdate = updateInfo
    if (forcedUpdate != null) {
        ForceUpdateScreen(forcedUpdate)
    } else {
        // Because currentRoute is a key, each completed navigation restarts this effect with the
        // new route.
        LaunchedEffect(pendingDeepLink.value, currentRoute) {
            CoroutineLauncher.runWith<Unit>(coroutineContext, DeepLinkRouteContinuation(1, null, navigator, hostActivity, pendingDeepLink, currentRoute))
        }
        // Full-screen routes draw edge to edge without system insets padding
        val fullScreen = currentRoute == "splash" ||
            currentRoute.startsWith("radio/reels") ||
            currentRoute.startsWith("radio/story") ||
            currentRoute.startsWith("radio/player") ||
            currentRoute.startsWith("radio/video") ||
            currentRoute.startsWith("tv/watch")
        // For example, "radio/reels/5" shows the tab bar and also draws full screen.
        val showTabBar = currentRoute.isNotEmpty() && currentRoute != "splash"
        val section = if (currentRoute.startsWith("tv")) MainSection.Tv else MainSection.Radio
        // Later Box children draw above earlier ones, so the banners and the switcher overlay the
        // nav content.
        Box(Modifier.fillMaxSize()) {
            Box(
                Modifier.fillMaxSize().then(
                    if (fullScreen) {
                        Modifier
                    } else {
                        // The IME is excluded, so an open keyboard adds no padding here.
                        Modifier.windowInsetsPadding(WindowInsets.safeDrawing.exclude(WindowInsets.ime))
                    }
                )
            ) {
                NavHostBody(
                    navigator,
                    null,
                    null,
                    { navEnterTransition() },
                    { navExitTransition() },
                    { navPopEnterTransition() },
                    { navPopExitTransition() }
                ) {
                    appNavGraph(navigator, container)
                }
            }
            NotificationBanner(container.notifier, Modifier.align(Alignment.TopCenter))
            OfflineBanner(container.preferences, Modifier.align(Alignment.TopCenter))
            // The two top banners share one alignment, so OfflineBanner draws above
            // NotificationBanner where they overlap.
            OptionalUpdateBanner(optionalUpdate, Modifier.align(Alignment.BottomCenter))
            if (showTabBar) {
                ProductSideSwitcher(
                    section,
                    { selected -> onSectionSelected(selected, section, currentRoute, container, navigator) },
                    { navigateTopLevel(container, navigator, "radio/reels") },
                    currentRoute.startsWith("radio/reels"),
                    Modifier
                )
            }
        }
    }
}

fun navigateTopLevel(container: AppContainer, navigator: NavHostController, route: String) {
    // Playback stops before every navigate call made through this function, whatever the route.
    container.player.stopPlayback()
    // Pops to the back stack's bottom entry, as a link's tab does, with one copy of the route on top.
    navigator.navigate(route, navOptions { NavigatorAction(navigator, 21).invoke(this) })
}
