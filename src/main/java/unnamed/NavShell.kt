package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import com.elbevex.app.ElbevexApp
import com.elbevex.app.push.PushDeepLink

/** The app's navigator (ElbevexNav's NavHostController) as the splash route names it. */
typealias AppRepository = NavHostController

/** A newer release offered as an optional update. */
typealias AppUpdate = AppReleaseInfo

/** The app's NavHost: its graph starts at the splash route. */
@Composable
fun NavHostBody(
    navController: NavHostController,
    modifier: Modifier?,
    route: String?,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    NavHost(
        navController, "splash", modifier ?: Modifier, route = route,
        enterTransition = enterTransition, exitTransition = exitTransition,
        popEnterTransition = popEnterTransition, popExitTransition = popExitTransition, builder = builder,
    )
}

// Screens cross-fade, as the player route does.
fun AnimatedContentTransitionScope<NavBackStackEntry>.navEnterTransition(): EnterTransition = fadeIn(tween(220))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navExitTransition(): ExitTransition = fadeOut(tween(220))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navPopEnterTransition(): EnterTransition = fadeIn(tween(220))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navPopExitTransition(): ExitTransition = fadeOut(tween(220))

/** The app's routes (CallbackCase kind 4). */
fun NavGraphBuilder.appNavGraph(navigator: NavHostController, container: AppContainer) {
    CallbackCase(navigator, container, 4).invoke(this)
}

/** Route content of the nav graph: the destination's screen, chosen by routeIndex (ElbevexNavContent). */
fun NavHostController.routeNavContent(container: AppContainer, routeIndex: Int) =
    navContent(ElbevexNavContent(container, this, routeIndex))

/** The watch route's content. */
fun NavHostController.watchNavContent(container: AppContainer) = navContent(ElbevexNavContent(this, container))

/**
 * The TV listing (index 0: tv/list/{kind}, ScreenComposable's listing content) and the collections (1: tv/collections,
 * ScreenLambda's collections branch): back pops, a title opens tv/{kind}/{displayId}, a collection its page.
 */
fun NavHostController.tvNavContent(container: AppContainer, index: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val navigator = this
    val onBack: () -> Unit = { navigator.popBackStack() }
    return { entry ->
        if (index == 0) {
            val onOpen: (String, String) -> Unit = { mediaId, _ -> navigator.navigate("tv/$mediaId") }
            ScreenComposable(entry.arguments?.getString("kind") ?: "movies", container, onBack, onOpen, 5).invoke(currentComposer, 0)
        } else {
            TvCollectionsContent(container, onBack) { id -> navigator.navigate("tv/collections/$id") }
        }
    }
}

@Composable
private fun TvCollectionsContent(container: AppContainer, onBack: () -> Unit, onOpen: (String) -> Unit) {
    AppTheme(route = ScreenRoute.Tv) {
        val colors = LocalThemeColors.current
        val viewModel: SearchViewModel = viewModel { SearchViewModel(container.tvRepository) }
        val uiState = viewModel.results.collectAsState()
        val query = remember { mutableStateOf("") }
        Scaffold(containerColor = colors.background) { padding ->
            ScreenLambda(colors, Action { onBack() }, viewModel, uiState as State<SearchUiState>, UnaryFunction { onOpen(it as String) }, query)
                .invoke(padding, currentComposer, 0)
        }
    }
}

/** The splash route's content (CachedImageOrNavLambda case 1). */
fun NavHostController.cachedImageOrNavLambda(caseId: Int) = navContent(CachedImageOrNavLambda(this, caseId))

/** A destination's content written as (scope, entry, composer, changed) runs in the route's composition. */
private fun navContent(content: Function4<Any?, Any?, Any?, Any?, *>): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> content.invoke(this, entry, currentComposer, 0) }

/** Leaves the splash for the radio home; the splash is taken off the back stack. */
class NavPageFactory(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigate("radio") {
            popUpTo("splash") { inclusive = true }
        }
    }
}

/** Switching to the other side (radio or tv), or from the reels to the radio, opens that side's home (ListContentBuilder mode 0). */
fun onSectionSelected(
    selected: MainSection,
    section: MainSection,
    currentRoute: String,
    container: AppContainer,
    navigator: NavHostController,
) {
    ListContentBuilder(section, currentRoute, container, navigator, 0).invoke(selected)
}

/** Each new intent that reaches the activity replaces the pending deep link; the listener goes with the effect. */
fun DisposableEffectScope.observeDeepLinkIntents(
    activity: ComponentActivity?,
    pendingDeepLink: MutableState<Uri?>,
): DisposableEffectResult {
    val listener = Consumer<Intent> { intent -> pendingDeepLink.value = PushDeepLink.INSTANCE.resolveUri(intent) }
    activity?.addOnNewIntentListener(listener)
    return onDispose { activity?.removeOnNewIntentListener(listener) }
}

/**
 * Asks the backend for the newest release (GET /api/public/app?platform=android); a forced update to a version
 * newer than the installed one is handed to onForcedUpdate, an optional one to onOptionalUpdate. A failed check
 * leaves the app usable.
 */
suspend fun checkAppUpdate(
    container: AppContainer,
    context: Context,
    onForcedUpdate: (AppReleaseInfo) -> Unit,
    onOptionalUpdate: (AppReleaseInfo) -> Unit,
) {
    val info = runCatching { container.apiService.getAppInfo("android") }.getOrNull() ?: return
    val installed = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    }.getOrDefault(0L)
    if (info.forceUpdate && (info.versionCode ?: 0) > installed) {
        onForcedUpdate(info)
    } else if ((info.versionCode ?: 0) > installed) {
        onOptionalUpdate(info)
    }
}

/** An optional newer release: its version, «به‌روزرسانی» (CallbackCase kind 17: drops the offer, opens the page) and «بعداً». */
@Composable
fun OptionalUpdateBanner(offer: MutableState<AppUpdate?>, modifier: Modifier) {
    val update = offer.value ?: return
    val context = LocalContext.current
    val openUpdate = remember(offer, context) { CallbackCase(offer, context, 17) }
    // The same page as the forced update's button.
    val updateUrl = update.updatePageUrl?.takeIf { it.isNotBlank() } ?: "https://updates.example/application"
    Row(modifier.fillMaxWidth().background(AppTheme.lightColors.accent).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("نسخه ${update.version} آماده است", Modifier.weight(1f), color = Color(0xFF231F20))
        Text("به\u200cروزرسانی", Modifier.clickable { openUpdate.invoke(updateUrl) }.padding(8.dp), fontWeight = FontWeight.Black)
        Text("بعداً", Modifier.clickable { offer.value = null }.padding(8.dp))
    }
}

/** Preloads the radio home for the splash (three attempts); a failure still lets the splash go on. */
suspend fun awaitRadioPreloadData(context: Context) {
    PreloadRetryCoroutine((context.applicationContext as ElbevexApp).container).invokeSuspend()
}

/** Opens a web address in the app that handles it (the browser), in that app's task: from any context. */
object LinkHandler {
    fun navigateTo(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
