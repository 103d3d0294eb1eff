/*
 * Turns one class into many single-argument callbacks: the constructor captures two values and an
 * integer kind, and invoke picks the branch for that kind. Each branch casts the captured values
 * and the argument to the types it expects, then acts on them. The branches build lazy list items,
 * register and remove listeners inside disposable effects, declare the app's navigation routes,
 * compute an offset, and launch view-model work such as search, seek and upload. The object keeps
 * no state beyond its three fields, so each call depends only on them and on the argument.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Single-argument callback that runs one of several behaviours, chosen by [kind],
 * over the two captured values [first] and [second].
 */
class CallbackCase(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : UnaryFunction {
    /**
     * Picks a branch by kind and gives back that branch's result: Unit for most, a
     * DisposableEffectResult for the effect branches, an IntOffset for kind 5. All casts are
     * unchecked, so the kind must match the types of first, second and input. For example, kind 2
     * with a non-serializer first value throws ClassCastException when the branch starts.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            // Cancels the hide task still waiting on the hosted view, so a hide that was scheduled
            // earlier no longer fires.
            0 -> {
                val view = first as ViewHost
                val hideRunnable = second as HideTask
                view.view.removeCallbacks(hideRunnable)
                Unit
            }
    // Declares items.size lazy rows and gives each index to SectionItemRenderer with selector 0.
    // The renderer holds the list and the click callback, so a row reads its data by position.
    1 -> {
                val items = first as List<PopularTag>
                val onClick = second as UnaryFunction
                (input as LazyListScope).items(
                    count = items.size,
                    itemContent = { i -> with(SectionItemRenderer(items, onClick, 0)) { invoke(i) } },
                )
            }
    // Adds two elements to a class serial descriptor, so the value serializes as a structure with
    // one field from each captured serializer.
    2 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                (input as ClassSerialDescriptorBuilder).run {
                    // Order matters here: "key" becomes element index 0 and "value" index 1, and
                    // encoders and decoders address the fields by these indices.
                    element("key", keySerializer.descriptor)
                    element("value", valueSerializer.descriptor)
                }
                Unit
            }
    // Forwards every new intent delivered to the host activity into the shared state, so a
    // composable can react to intents that arrive while the activity is already running.
    3 -> {
                val media = first as ComponentActivity?
                val activityMedia = second as MutableState<Intent?>
                val observer =
                    (input as DisposableEffectScope).let {
                        // With no host activity, no listener is registered. An empty onDispose is
                        // still returned, because the effect must always yield a disposable
                        // result.
                        if (media != null) {
                            // The state only ever holds the latest intent. An earlier one is
                            // overwritten and not queued.
                            val callback = Consumer<Intent> { activityMedia.value = it }
                            media.addOnNewIntentListener(callback)
                            // The exact callback instance that was added is removed when the
                            // effect leaves composition or its keys change, so no writes reach the
                            // state after that.
                            it.onDispose { media.removeOnNewIntentListener(callback) }
                        } else {
                            it.onDispose {}
                        }
                    }
                // The value from onDispose is the effect's result and must be returned, because
                // the effect calls it on teardown.
                observer
            }
    // Declares every navigation destination on the graph builder. Each route gets a content lambda
    // from the captured controller, built with the container and a number that picks which content
    // is shown.
    4 -> {
                val navContainer = first as NavHostController
                val container = second as AppContainer
                (input as NavGraphBuilder).run {
                    // The splash route is the only one whose content comes from
                    // cachedImageOrNavLambda and not from routeNavContent.
                    composable(
                        route = "splash",
                        content =
                            navContainer.cachedImageOrNavLambda(1),
                    )
                    composable(
                        route = "login",
                        content =
                            navContainer.routeNavContent(container, 7),
                    )
                    composable(
                        route = "profile",
                        content =
                            navContainer.routeNavContent(container, 10),
                    )
                    // Binds the radio home to eight deep links, covering both schemes with and
                    // without the www prefix on two hosts, so any of these root addresses opens
                    // the same screen.
                    composable(
                        route = "radio",
                        deepLinks =
                            listOf(
                                "https://radio.media.example",
                                "https://www.radio.media.example",
                                "https://media.example",
                                "https://www.media.example",
                                "http://radio.media.example",
                                "http://www.radio.media.example",
                                "http://media.example",
                                "http://www.media.example",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 4),
                    )
                    // The search term comes from the q query parameter. The deep links carry it as
                    // ?q= on the search path in both schemes.
                    composable(
                        route = "radio/search?q={q}",
                        arguments =
                            listOf(
                                navArgument("q") { type = NavType.StringType },
                            ),
                        deepLinks =
                            listOf(
                                "https://radio.media.example/search?q={q}",
                                "http://radio.media.example/search?q={q}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 6),
                    )
                    // Two pairs of deep links, one with a filter query and one without. filter is
                    // declared nullable, so the shorter link still matches and the screen gets
                    // null for filter.
                    composable(
                        route = "radio/list/{kind}?filter={filter}",
                        arguments =
                            listOf(
                                navArgument("kind") { type = NavType.StringType },
                                navArgument("filter") { type = NavType.StringType; nullable = true },
                            ),
                        deepLinks =
                            listOf(
                                "https://radio.media.example/list/{kind}?filter={filter}",
                                "http://radio.media.example/list/{kind}?filter={filter}",
                                "https://radio.media.example/list/{kind}",
                                "http://radio.media.example/list/{kind}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 8),
                    )
                    // Each transition reads id from the entry the animation concerns: targetState
                    // when entering, initialState when leaving. An id beginning with "local:",
                    // such as "local:42", gives null, so this route sets no fade of its own. Any
                    // other id, or a missing one (orEmpty makes it ""), gets a 220 ms fade. Push
                    // and pop use the same rule.
                    composable(
                        route = "radio/player/{id}",
                        arguments = listOf(navArgument("id") { type = NavType.StringType }),
                        deepLinks = listOf(NavDeepLink("https://radio.media.example/audio/{id}")),
                        enterTransition = {
                            if (targetState.arguments?.getString("id").orEmpty().startsWith("local:")) null else fadeIn(tween(220))
                        },
                        exitTransition = {
                            if (initialState.arguments?.getString("id").orEmpty().startsWith("local:")) null else fadeOut(tween(220))
                        },
                        popEnterTransition = {
                            if (targetState.arguments?.getString("id").orEmpty().startsWith("local:")) null else fadeIn(tween(220))
                        },
                        popExitTransition = {
                            if (initialState.arguments?.getString("id").orEmpty().startsWith("local:")) null else fadeOut(tween(220))
                        },
                        content =
                            navContainer.routeNavContent(container, 9),
                    )
                    composable(
                        route = "radio/video/{id}",
                        arguments = listOf(navArgument("id") { type = NavType.StringType }),
                        deepLinks = listOf(NavDeepLink("https://radio.media.example/video/{id}")),
                        content =
                            navContainer.routeNavContent(container, 11),
                    )
                    // displayId is typed as an integer, so the path segment in both the route and
                    // the deep link is parsed as an Int before the screen reads it.
                    composable(
                        route = "radio/person/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks = listOf(NavDeepLink("https://radio.media.example/p/{displayId}")),
                        content =
                            navContainer.routeNavContent(container, 12),
                    )
                    // Three path arguments and no deep link, so this screen opens only through
                    // in-app navigation with all three segments filled.
                    composable(
                        route = "radio/person/{displayId}/media/{kind}/{mode}",
                        arguments =
                            listOf(
                                navArgument("displayId") { type = NavType.IntType },
                                navArgument("kind") { type = NavType.StringType },
                                navArgument("mode") { type = NavType.StringType },
                            ),
                        content =
                            navContainer.routeNavContent(container, 13),
                    )
                    // path is a single segment, so a value with slashes in it would have to be
                    // encoded before it is put into the route.
                    composable(
                        route = "radio/album/{path}/{displayId}",
                        arguments =
                            listOf(
                                navArgument("path") { type = NavType.StringType },
                                navArgument("displayId") { type = NavType.IntType },
                            ),
                        content =
                            navContainer.routeNavContent(container, 14),
                    )
                    composable(
                        route = "radio/assembly/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks = listOf(NavDeepLink("https://radio.media.example/a/{displayId}")),
                        content =
                            navContainer.routeNavContent(container, 15),
                    )
                    composable(
                        route = "radio/live",
                        deepLinks =
                            listOf(
                                "https://radio.media.example/live",
                                "http://radio.media.example/live",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 16),
                    )
                    composable(
                        route = "radio/reels?startId={startId}",
                        arguments =
                            listOf(
                                navArgument("startId") { type = NavType.StringType; nullable = true },
                            ),
                        deepLinks =
                            listOf(
                                "https://radio.media.example/reels",
                                "http://radio.media.example/reels",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 17),
                    )
                    composable(
                        route = "radio/wallpaper/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks = listOf(NavDeepLink("https://radio.media.example/wallpaper/{displayId}")),
                        content =
                            navContainer.routeNavContent(container, 18),
                    )
                    composable(
                        route = "radio/campaign/{id}",
                        arguments = listOf(navArgument("id") { type = NavType.IntType }),
                        deepLinks =
                            listOf(
                                "https://radio.media.example/campaign/{id}",
                                "http://radio.media.example/campaign/{id}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 19),
                    )
                    // maddahId is a non-nullable string query argument with no default, and the
                    // route has no deep links.
                    composable(
                        route = "radio/story?maddahId={maddahId}",
                        arguments =
                            listOf(
                                navArgument("maddahId") { type = NavType.StringType },
                            ),
                        content =
                            navContainer.routeNavContent(container, 20),
                    )
                    composable(
                        route = "magazine",
                        deepLinks =
                            listOf(
                                "https://media.example/magazine",
                                "http://media.example/magazine",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 21),
                    )
                    composable(
                        route = "magazine/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks = listOf(NavDeepLink("https://media.example/magazine/{displayId}")),
                        content =
                            navContainer.routeNavContent(container, 22),
                    )
                    composable(
                        route = "tv/magazine",
                        deepLinks =
                            listOf(
                                "https://tv.media.example/mag",
                                "http://tv.media.example/mag",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 23),
                    )
                    composable(
                        route = "tv/magazine/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/mag/{displayId}",
                                "http://tv.media.example/mag/{displayId}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 24),
                    )
                    composable(
                        route = "playlists",
                        content =
                            navContainer.routeNavContent(container, 25),
                    )
                    composable(
                        route = "playlists/{uid}",
                        arguments = listOf(navArgument("uid") { type = NavType.StringType }),
                        content =
                            navContainer.routeNavContent(container, 26),
                    )
                    composable(
                        route = "playlists/{uid}/edit",
                        arguments = listOf(navArgument("uid") { type = NavType.StringType }),
                        content =
                            navContainer.routeNavContent(container, 27),
                    )
                    // Both scope and adFree are declared as strings, so the receiving screen has
                    // to interpret adFree itself.
                    composable(
                        route = "subscription?scope={scope}&adFree={adFree}",
                        arguments =
                            listOf(
                                navArgument("scope") { type = NavType.StringType },
                                navArgument("adFree") { type = NavType.StringType },
                            ),
                        content =
                            navContainer.routeNavContent(container, 28),
                    )
                    composable(
                        route = "tv",
                        deepLinks =
                            listOf(
                                "https://tv.media.example",
                                "https://www.tv.media.example",
                                "http://tv.media.example",
                                "http://www.tv.media.example",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 29),
                    )
                    // Unlike most routes, this one and tv/collections take their content from
                    // tvNavContent. Its numbers 0 and 1 belong to that function, not to
                    // routeNavContent's 0 and 1 used just below.
                    composable(
                        route = "tv/list/{kind}",
                        arguments = listOf(navArgument("kind") { type = NavType.StringType }),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/list/{kind}",
                                "http://tv.media.example/list/{kind}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.tvNavContent(container, 0),
                    )
                    composable(
                        route = "tv/collections",
                        deepLinks =
                            listOf(
                                "https://tv.media.example/collections",
                                "http://tv.media.example/collections",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.tvNavContent(container, 1),
                    )
                    // Both the plural "collections" and singular "collection" paths, in both
                    // schemes, open the same destination.
                    composable(
                        route = "tv/collections/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/collections/{displayId}",
                                "http://tv.media.example/collections/{displayId}",
                                "https://tv.media.example/collection/{displayId}",
                                "http://tv.media.example/collection/{displayId}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 0),
                    )
                    composable(
                        route = "tv/actor/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/actors/{displayId}",
                                "http://tv.media.example/actors/{displayId}",
                                "https://tv.media.example/actor/{displayId}",
                                "http://tv.media.example/actor/{displayId}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 1),
                    )
                    composable(
                        route = "tv/category/{displayId}",
                        arguments = listOf(navArgument("displayId") { type = NavType.IntType }),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/category/{displayId}",
                                "http://tv.media.example/category/{displayId}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 2),
                    )
                    // Generic two-segment TV route. A path such as tv/actor/5 fits both this
                    // pattern and the literal tv/actor route above, with kind then being "actor".
                    composable(
                        route = "tv/{kind}/{displayId}",
                        arguments =
                            listOf(
                                navArgument("kind") { type = NavType.StringType },
                                navArgument("displayId") { type = NavType.IntType },
                            ),
                        deepLinks =
                            listOf(
                                "https://tv.media.example/{kind}/{displayId}",
                                "http://tv.media.example/{kind}/{displayId}",
                            ).map { NavDeepLink(it) },
                        content =
                            navContainer.routeNavContent(container, 3),
                    )
                    // Watch destination with every field as a query argument. displayId defaults
                    // to 0, so a request that omits it still yields 0 for the screen.
                    composable(
                        route = "tv/watch?url={url}&title={title}&kind={kind}&displayId={displayId}&cover={cover}",
                        arguments =
                            listOf(
                                navArgument("url") { type = NavType.StringType },
                                navArgument("title") { type = NavType.StringType },
                                navArgument("kind") { type = NavType.StringType },
                                navArgument("displayId") { type = NavType.IntType; defaultValue = 0 },
                                navArgument("cover") { type = NavType.StringType },
                            ),
                        content =
                            navContainer.watchNavContent(container),
                    )
                }
                // Every composable call above only registers a destination, so the branch returns
                // Unit once the graph is declared.
                Unit
            }
    // Computes a horizontal offset from the animation progress, sliding content in from at most 2
    // dp to the left. The captured density is used for the conversion and the argument is ignored.
    // Example at 3x density: 2 dp is 6 px, and progress 0.5 gives -(0.5)*6 = -3, so IntOffset(-3,
    // 0). Progress 0 gives -6 and progress 1 gives 0.
    5 -> {
                val progress = first as Animatable<Float, AnimationVector1D>
                val density = second as Density
                (input as Density).let { _ ->
                    val shift = -(1f - progress.value) * density.run { 2.dp.toPx() }
                    // roundToInt snaps the fractional pixel shift to whole pixels, because
                    // IntOffset only holds integers.
                    IntOffset(shift.roundToInt(), 0)
                }
            }
    // Handles the picked avatar image. A null Uri, as when the picker is dismissed, does nothing.
    6 -> {
                val activity = first as Context
                val vm = second as AccountSettingsViewModel
                (input as Uri?)?.let { uri ->
                    runCatching {
                        // File preparation runs inside runCatching. Its failure, and any failure
                        // while starting the coroutine, is shown as a UI error and not thrown. A
                        // failure inside the launched upload is not caught here, because launch
                        // returns at once.
                        val file = prepareAvatarFile(activity, uri)
                        // The upload runs in the view model's scope, so it is cancelled with the
                        // view model, not with the composable.
                        vm.viewModelScope.launch(
                            block = RadioRequestCoroutine2(vm, file.bytes, file.mimeType, file.fileName, null),
                        )
                    }.onFailure { error ->
                        val message = error.message ?: "خواندن تصویر ناموفق بود"
                        // The error message, or the fixed fallback text when the exception has
                        // none, is copied into the UI state. All other fields keep their values.
                        vm.uiState.update { it.copy(error = message) }
                    }
                }
                Unit
            }
    // The "subscription" section runs the separate open action and is never passed to
    // selectSection. Every other section name goes to the view model.
    7 -> {
                val openSubscription = first as Action
                val vm = second as AccountSettingsViewModel
                (input as String).let { section ->
                    if (section == "subscription") openSubscription() else vm.selectSection(section)
                }
                Unit
            }
    // Declares one lazy row per transaction, with a stable key and a content type per item from
    // the key lambdas. The row content is a composable lambda instance under a fixed key, built
    // from the items and the captured value.
    8 -> {
                val items = first as List<TransactionItem>
                val activeEpgIds = second as ThemeColors
                (input as LazyListScope).items(
                    count = items.size,
                    key = IndexKeyLambda(LambdaDispatcher(20), items, 22),
                    contentType = KeyLambda(items, 15),
                    itemContent = composableLambdaInstance(-632812321, true, TransactionListItemContent(items, activeEpgIds, 2))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
    // Sets a track-selection listener on the playback object while the effect is active. The
    // DisposeTrackListener built here is what the branch returns as the effect result.
    9 -> {
                val vm = first as PlayerViewModel
                (input as DisposableEffectScope).let {
                    // The listener is assigned, not added, so it replaces any listener already
                    // stored in that property.
                    vm.playback.trackSelectedListener = TrackListener(vm, 8)
                    DisposeTrackListener(vm, 3)
                }
            }
    // Observes the owner's lifecycle for as long as the effect stays in composition. The observer
    // is built from the container.
    10 -> {
                val owner = first as LifecycleOwner
                val container = second as AppContainer
                (input as DisposableEffectScope).let {
                    val observer =
                        LifecycleObserverImpl(container, 1)
                    // The returned handle keeps both the owner and this same observer instance, so
                    // teardown can refer to the exact object that was registered.
                    owner.lifecycle.addObserver(observer)
                    DisposeHandle(owner, observer, 5)
                }
            }
    // Loads a rating in the view model's scope for the given integer size. The selection action is
    // wrapped in a lambda, so loadRating calls it only when it needs to, not when the coroutine
    // starts.
    11 -> {
                val vm = first as PlayerViewModel
                val selectedPlayer = second as Action
                (input as Int).let { size ->
                    vm.viewModelScope.launch { loadRating(vm, { selectedPlayer() }, size) }
                }
                Unit
            }
    // Seeks to a fraction of the track's length. A duration of zero or less, as when it is not yet
    // known, skips the seek. Example: duration 200000 and fraction 0.25 give
    // (200000*0.25).toLong() = 50000.
    12 -> {
                val container = first as AppContainer
                val duration = second as State<Long>
                (input as Float).let { source ->
                    val total = duration.value
                    if (total > 0) {
                        // Seek to the given fraction of the track's duration.
                        val position = (total * source).toLong()
                        // Order of steps: when paused, the shown position is set first, so the
                        // position state already holds the target. Then the manager seeks and
                        // resumes, so a seek also starts playback that was paused.
                        container.playbackManager.apply {
                            // coerceAtLeast keeps a negative fraction from writing a position
                            // below zero into the state. The seek call still gets the raw value.
                            if (pausedState.value) positionState.value = position.coerceAtLeast(0L)
                            seekTo(position)
                            resumePlayback()
                        }
                    }
                }
            }
    // The query state always gets the raw text, so the field shows exactly what was typed.
    13 -> {
                val vm = first as ContentViewModel
                val query = second as MutableState<String>
                (input as String).let {
                    query.value = it
                    // Search runs only when the trimmed text has at least two characters. " a "
                    // trims to "a" and searches nothing. " ab" searches "ab".
                    if (it.trim().length >= 2) vm.search(it.trim())
                }
            }
    // Runs no setup itself. It only returns a handle built from the player and the activity as the
    // effect result.
    14 -> {
                val player = first as ExoPlayer
                val activity = second as Activity
                (input as DisposableEffectScope).run {
                    DisposeHandle(player, activity, 6)
                }
            }
    // Listens for the Play services SMS retrieval broadcast while the effect is active.
    // Registration goes through registerReceiverCompat with an intent filter for that single
    // action.
    15 -> {
                val activity = first as Context
                val smsReceiver = second as SmsOtpReceiver
                (input as DisposableEffectScope).let {
                    registerReceiverCompat(
                        activity,
                        smsReceiver,
                        IntentFilter(
                            com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION,
                        ),
                    )
                    // The returned disposable holds the context and the receiver, so teardown can
                    // refer to the same receiver instance that was registered.
                    ReceiverDisposable(it, activity, smsReceiver)
                }
            }
    // Clears a finished preload job from the shared cache.
    16 -> {
                val key = first as String
                val job = second as Job
                // The two-argument remove deletes the entry only while this same job is still
                // mapped to the key. A newer job stored later under the key is kept.
                PreloadCache.jobs.remove(key, job)
                Unit
            }
    // Opens the given address with the system VIEW intent after clearing the update state.
    17 -> {
                val expiredUpdateUrl = first as MutableState<AppUpdate?>
                val context = second as Context
                (input as String).let {
                    // Clearing the state before starting the activity means the update prompt is
                    // gone when the user comes back, even if startActivity then throws.
                    expiredUpdateUrl.value = null
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
    // Unlike kind 13, this search runs on every change, with no trimming and no minimum length.
    18 -> {
                val radioVm = first as SearchViewModel
                val query = second as MutableState<String>
                (input as String).let {
                    query.value = it
                    // The untrimmed text is passed as is, so leading or trailing spaces reach the
                    // search.
                    radioVm.search(it)
                }
                Unit
            }
    // Declares one lazy row per continue-watching entry. The row count comes from
    // state.continueWatching, and each index is drawn by SectionItemRenderer with selector 1 and
    // the two-argument click callback.
    19 -> {
                val state = first as TvHomeUiState
                val onVodClick = second as BinaryFunction
                (input as LazyListScope).items(
                    count = state.continueWatching.size,
                    itemContent = { i -> with(SectionItemRenderer(state, onVodClick, 1)) { invoke(i) } },
                )
            }
    // Same pattern for the collections list: the row count comes from state.collections, and rows
    // use selector 2 and a single-argument click callback.
    20 -> {
                val state = first as TvHomeUiState
                val onSeriesClick = second as UnaryFunction
                (input as LazyListScope).items(
                    count = state.collections.size,
                    itemContent = { i -> with(SectionItemRenderer(state, onSeriesClick, 2)) { invoke(i) } },
                )
            }
            else -> {
                // Every kind outside 0 to 20, negative values included, lands here and is treated
                // as posting a comment.
                val radioVm = first as LayoutInfo
                val context = second as Action
                (input as String).let {
                    // Posts the text in the captured object's view-model scope with both optional
                    // arguments null. The completion lambda runs the captured action when
                    // postTvComment invokes it.
                    radioVm.viewModelScope.launch { postTvComment(radioVm, it, null, null) { context() } }
                }
                Unit
            }
        }
}
