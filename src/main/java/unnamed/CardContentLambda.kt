/*
 * Renders one of several small composable bodies behind a single two-argument function, with
 * `kind` choosing the body and the three captured fields cast to the types that body needs. Kind 0
 * draws a one-line white title that can scroll as a marquee; kind 1 sets up sign-in state, an
 * activity-result launcher and effects before a Scaffold; kind 2 loads and edits a playlist; kind
 * 3 draws a text button for one playlist; kind 4 drives a search screen from a view model; any
 * other kind draws a selectable label. Each body reads its Composer and change flags from invoke's
 * arguments and either recomposes or skips to the group end. The file-level suppression silences
 * visibility errors for runtime members this code calls directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.ComposeInterop.BasicMarqueeKt
import androidx.compose.foundation.layout.RowScope
import unnamed.ComposeInterop.ButtonKt
import unnamed.ComposeInterop.ScaffoldKt
import unnamed.ComposeInterop.TextKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import unnamed.ComposeInterop.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ComposeInterop.SnapshotStateKt

// Composable lambda body shared by several screens; [kind] selects which body is rendered.
class CardContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : BinaryFunction {

    /**
     * The String parameter comes first, but the arguments are reordered into the primary
     * constructor. For example, CardContentLambda("Title", scope, state, 0) stores scope as first
     * and "Title" as second, which is what kind 0 expects.
     */
    constructor(second: String, first: Any?, third: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * p1 is always the Composer and p2 the changed bitmask. Each case returns Unit after drawing
     * or skipping, so callers must pass exactly these two values in this order.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as RowScope
                val title = second as String
                val overflowEnabled = third as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // previous output is reused. For example, changed = 6 gives 6 and 3 = 2, so it can
                // skip, while changed = 0 always runs the body.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // traceEventStart and the traceEventEnd below are both guarded by the same
                        // check, so they stay paired only while tracing is on.
                        traceEventStart(-321553007, changed, -1, "com.elbevex.app.ui.components.SpeakerCircleCard.<anonymous>.<anonymous>.<anonymous> (Components.kt:812)")
                    }
                    // With fill = false, the weight lets the title shrink to fit the remaining row
                    // width without being stretched to fill it, so the row's other children keep
                    // their size.
                    val textModifier = with(scope) { Modifier.weight(1f, fill = false) }
                    // While overflowEnabled is true, the title gets a marquee that repeats
                    // Int.MAX_VALUE times with 48 dp spacing, and its overflow is Visible so the
                    // clipped text scrolls. When it is false, no marquee is added and the text
                    // ends in an ellipsis. The softWrap false and maxLines 1 arguments keep the
                    // title on one line in both modes.
                    TextKt.Text__4IGK_g(title, textModifier.then(
                        if (overflowEnabled.value) BasicMarqueeKt.`basicMarquee_1Mj1MLw$default`( // Marquee
                            Modifier, Int.MAX_VALUE, 0, 0, 0,
                            BasicMarqueeKt.MarqueeSpacing_0680j_4(Dp.constructor_impl(48f)),
                            Dp.constructor_impl(-42f), 2, null
                        ) else Modifier
                    ), Color.Companion.getWhite_0d7_KjU(), 18.sp, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, if (overflowEnabled.value) TextOverflow.Companion.getVisible_gIe3tQ8() else TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 200064, 3456, 116688)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val screenNavigation = first as Action
                val screenElevation = second as AppContainer
                val letterForTitle = third as Action
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1968681639,
                            changed,
                            -1,
                            "com.elbevex.app.ui.auth.LoginScreen.<anonymous> (LoginScreen.kt:68)"
                        )
                    }

                    // The theme colours come from the AppTheme composition local and are cast to
                    // ThemeColors; the body depends on that cast succeeding.
                    val colors = composer.consume(AppTheme.LocalRadioColors) as ThemeColors
                    // The first composition finds Composer.Empty in this slot and stores a new
                    // composition-scoped coroutine scope. Later compositions get the stored holder
                    // back, so work launched from the body keeps the same scope.
                    val scopeHolder = composer.rememberedValue()
                    val coroutineScope = ((if (scopeHolder === Composer.Empty) {
                        storeCompositionScope(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    } else {
                        scopeHolder
                    }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    // cache(false) computes each value once and returns the stored one afterwards.
                    // The calls are matched to slots by position, so reordering them or making any
                    // of them conditional would hand states to the wrong variables.
                    val maskedPhone = composer.cache(false) { mutableStateOf("login") }

                    val otpCode = composer.cache(false) { mutableStateOf("") }
                    val errorMessage = composer.cache(false) { mutableStateOf("") }
                    val statusMessage = composer.cache(false) { mutableStateOf("") }
                    val testerMessage = composer.cache(false) { mutableStateOf("") }
                    val verificationId = composer.cache(false) { mutableStateOf("") }
                    val deviceId = composer.cache(false) { mutableStateOf("") }
                    val deviceName = composer.cache(false) { mutableStateOf("") }
                    val androidId = composer.cache(false) { mutableStateOf("") }
                    val discoveryModel = composer.cache(false) { mutableStateOf("") }

                    // These states start at null rather than an empty string, so code reading them
                    // has to handle the null case.
                    val isLoading = composer.cache(false) { mutableStateOf<Any?>(null) }
                    val companyPhoto = composer.cache(false) { mutableStateOf<Any?>(null) }
                    val isCodeSent = composer.cache(false) { mutableStateOf(false) }
                    val posterUrlError = composer.cache(false) { mutableStateOf<Any?>(null) }
                    val videoError = composer.cache(false) { mutableStateOf<Any?>(null) }

                    // The countdown starts at 0. Its value is read below to key a LaunchedEffect.
                    val countdown: MutableIntState = composer.cache(false) { mutableIntStateOf(0) }

                    // When called with a String, this listener stores it in deviceName and clears
                    // videoError. It is remembered once, which is safe because the states it
                    // captures are also remembered once and never replaced.
                    val smsListener = composer.cache(false) {
                        SmsCallbackMapper(UnaryFunction { deviceName.value = it as String; videoError.value = null; Unit }, 0)
                    } as UnaryFunction

                    if (isTraceInProgress()) {
                        // A nested trace section with a fixed changed value of 6 covers the
                        // listener setup; it closes before the countdown effect.
                        traceEventStart(314936016, 6, -1, "com.elbevex.app.ui.auth.rememberSmsOtpListener (SmsOtpHelper.kt:24)")
                    }
                    val context: Context = composer.consume(LocalContext)
                    // A new contract object is built on every composition, while the launcher
                    // created from it below is remembered by the launcher call.
                    val resultContract = ActivityResultContracts.StartActivityForResult()
                    val resultCallback = composer.cache(false) {
                        SmsCallbackMapper(smsListener, 3)
                    } as UnaryFunction
                    // The launcher forwards each ActivityResult to resultCallback, which wraps
                    // smsListener.
                    val cacheKey = composeIn(composer) { rememberLauncherForActivityResult(resultContract, resultCallback as (ActivityResult) -> Unit) }
                    // smsParams pairs the listener with the launcher. It is built once, so it
                    // keeps the first launcher returned.
                    val smsParams = composer.cache(false) {
                        SmsOtpReceiver(smsListener, cacheKey)
                    } as SmsOtpReceiver
                    // changedInstance compares by identity. A new Context or a new smsParams
                    // object therefore makes clearRoles get rebuilt.
                    val receiverChanged = composer.changedInstance(context) or composer.changedInstance(smsParams)
                    val clearRoles = composer.cache(receiverChanged) {
                        CallbackCase(context, smsParams, 15)
                    }
                    // Because the key is Unit, the effect starts once when this body enters
                    // composition and is disposed when it leaves. A rebuilt clearRoles does not
                    // restart it.
                    EffectsKt.DisposableEffect(Unit, clearRoles as UnaryFunction, composer, 6)
                    // This action is rebuilt only when the Context changes. It is passed into the
                    // Scaffold content.
                    val logCheckAppVerificationStatus = composer.cache(composer.changed(context)) {
                        ProgressLambda(context, 15)
                    } as Action
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Reading intValue here makes this body observe the countdown. The
                    // LaunchedEffect keyed on that value cancels its running block and starts it
                    // again on each change, for example when the value goes from 30 to 29.
                    val countdownValue = countdown.intValue
                    val verificationScope = composer.cache(false) { CollectionIdModifier(1, countdown) }
                    EffectsKt.LaunchedEffect(countdownValue, verificationScope, composer, 0)

                    // The content lambda gets the very same remembered state objects created
                    // above, so writes made inside the screen body are seen by the listener and
                    // the effects here, and the other way round.
                    ScaffoldKt.Scaffold_TvnljyQ(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        colors.background,
                        0L,
                        null,
                        rememberComposableLambda(
                            -792978392,
                            true,
                            CardContentLambda3(
                                colors,
                                screenNavigation,
                                companyPhoto,
                                deviceName,
                                maskedPhone,
                                posterUrlError,
                                videoError,
                                coroutineScope,
                                screenElevation,
                                letterForTitle,
                                logCheckAppVerificationStatus,
                                deviceId,
                                countdown,
                                isCodeSent,
                                androidId,
                                discoveryModel,
                                otpCode,
                                errorMessage,
                                statusMessage,
                                testerMessage,
                                verificationId,
                                isLoading
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306368,
                        447
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val title = second as String
                val screenContext = first as AppContainer
                val onBack = third as Action
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1155595532, changed, -1, "com.elbevex.app.ui.playlist.PlaylistEditScreen.<anonymous> (PlaylistEditScreen.kt:54)")
                    }
                    val colors = composer.consume(AppTheme.LocalRadioColors) as ThemeColors
                    val context: Context = composer.consume(LocalContext)
                    val scopeHolder = composer.rememberedValue()
                    val scope = ((if (scopeHolder === Composer.Empty) {
                        storeCompositionScope(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    } else {
                        scopeHolder
                    }) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    // Loading starts as true, and saving starts as false, on first composition.
                    val isLoading = composer.cache(false) { mutableStateOf(true) }
                    val saving = composer.cache(false) { mutableStateOf(false) }
                    val name = composer.cache(false) { mutableStateOf<String?>(null) }
                    val durationSeconds = composer.cache(false) { mutableStateOf<PlaylistDetail?>(null) }
                    val fileSize = composer.cache(false) { mutableStateOf("") }
                    val languageLabel = composer.cache(false) { mutableStateOf("") }
                    // The load coroutine is rebuilt when the screen context is a different
                    // instance or the title text changes. Otherwise the remembered one is reused.
                    val changed1 = composer.changedInstance(screenContext) or composer.changed(title)
                    val request = composer.rememberedValue()
                    val request2: Any? =
                    if (changed1 || request === Composer.Empty) {
                        // The coroutine and the screen body below share isLoading, name,
                        // durationSeconds, fileSize and languageLabel, so values the load writes
                        // appear in the body's UI.
                        val value = RadioRequestCoroutine2(
                            isLoading,
                            name,
                            screenContext,
                            title,
                            durationSeconds,
                            fileSize,
                            languageLabel,
                            null
                        )
                        composer.updateRememberedValue(value)
                        value
                    } else {
                        request
                    }
                    // Keyed on title only, so a new screen context by itself does not relaunch the
                    // load, even though a new coroutine object has been remembered. The load is the suspend
                    // block RadioRequestCoroutine2.
                    EffectsKt.LaunchedEffect(title, request2!!, composer, 0)
                    // The Scaffold gets only a top bar, a container colour and content. The top
                    // bar receives onBack, and so does the body, which also receives the saving
                    // flag.
                    ScaffoldKt.Scaffold_TvnljyQ(
                        null,
                        rememberComposableLambda(
                            -1142827832,
                            true,
                            // The top bar and the body are classes with a @Composable invoke, not function
                            // types: each is wrapped in the (Composer, Int) / (PaddingValues, Composer, Int)
                            // form the composable lambda calls.
                            ScreenContentLambda3(1, colors, onBack).let { bar -> { c: Composer, _: Int -> composeIn(c) { bar() } } },
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        0,
                        colors.background,
                        0L,
                        null,
                        rememberComposableLambda(
                            2078922333,
                            true,
                            PlaylistEditContent(
                                isLoading,
                                name,
                                durationSeconds,
                                colors,
                                scope,
                                screenContext,
                                context,
                                onBack as () -> Unit,
                                fileSize,
                                languageLabel,
                                saving
                            ).let { body -> { p: PaddingValues, c: Composer, _: Int -> composeIn(c) { body(p) } } },
                            composer,
                            54
                        ),
                        composer,
                        805306416,
                        445
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val onSelect = first as UnaryFunction
                val playlist = second as PlaylistSummary
                val state = third as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -762810686,
                            changed,
                            -1,
                            "com.elbevex.app.ui.profile.MyPlaylistsSection.<anonymous>.<anonymous> (ProfileScreen.kt:961)"
                        )
                    }

                    // The click action is rebuilt only when onSelect or the playlist instance
                    // changes. The state it also captures is not part of the key.
                    val changed1 = composer.changed(onSelect) or composer.changedInstance(playlist)
                    val action = composer.rememberedValue()
                    val action2: Any? = if (changed1 || action === Composer.Empty) {
                        val value = CompositeActionLambda(onSelect, playlist, state, 5)
                        composer.updateRememberedValue(value)
                        value
                    } else {
                        action
                    }
                    // The remembered action is the click handler. The button content is a shared
                    // lambda reused by every playlist button.
                    ButtonKt.TextButton(
                        action2 as Action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.first,
                        composer,
                        805306368,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val container = first as AppContainer
                val state = second as Action
                val vm = third as UnaryFunction
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kind 4 skips with an early return instead of an else branch. It uses the same
                // low-two-bits test as the other kinds.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1580983314,
                        changed,
                        -1,
                        "com.elbevex.app.ui.tv.TvCollectionsScreen.<anonymous> (TvCollectionsScreen.kt:52)"
                    )
                }
                val colors = composer.consume(AppTheme.LocalRadioColors) as ThemeColors
                val listeningForHomeFocus = container.tvRepository
                // The factory wraps the container's tvRepository and is used only if the store
                // holds no SearchViewModel yet.
                val wrapped = ViewModelFactory(listeningForHomeFocus, 0)
                // The replaceable group around the view model lookup keeps the slots of the code
                // that follows aligned.
                composer.startReplaceableGroup(1729797275)
                val outgoingVm = composeIn(composer) { LocalViewModelStoreOwner.current }
                // Without a ViewModelStoreOwner in composition, the body throws an
                // IllegalStateException instead of drawing.
                if (outgoingVm == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return null
                }
                // Owners that supply default creation extras pass them to the factory. Any other
                // owner gets CreationExtras.Empty.
                val outgoingExtras =
                        if (outgoingVm is HasDefaultViewModelProviderFactory)
                            outgoingVm.defaultViewModelCreationExtras
                        else
                            CreationExtras.Empty
                // With a null key, the lookup returns the SearchViewModel already in the owner's
                // store if there is one. Recompositions therefore share one instance.
                val outgoingVm2 =
                        composeIn(composer) { viewModel(
                            SearchViewModel::class,
                            outgoingVm,
                            null,
                            wrapped,
                            outgoingExtras
                        ) }
                composer.endReplaceableGroup()
                val vm2 = outgoingVm2 as SearchViewModel

                // Collecting the view model's results as State makes this body recompose whenever
                // a new SearchUiState is emitted.
                val uiState: State<*> = SnapshotStateKt.collectAsState(vm2.results, null, composer, 0, 1)
                var focusedRoute = composer.rememberedValue()
                // The editable query starts from the view model's query at first composition. It
                // has no key, so later emissions do not overwrite it here.
                if (focusedRoute === Composer.Empty) {
                    focusedRoute = mutableStateOf((uiState.value as SearchUiState).query)
                    composer.updateRememberedValue(focusedRoute)
                }
                val searchState = focusedRoute as MutableState<String>
                val currentQuery = (uiState.value as SearchUiState).query
                // This helper is rebuilt only when the uiState object itself changes. It then
                // serves as the block of the effect keyed on the view model's query.
                val changed1 = composer.changed(uiState)
                var collectionsFocused = composer.rememberedValue()
                if (changed1 || collectionsFocused === Composer.Empty) {
                    collectionsFocused =
                            SearchHeader(
                                uiState,
                                searchState,
                                13
                            )
                    composer.updateRememberedValue(collectionsFocused)
                }
                val onSearchScreen = collectionsFocused
                // This effect restarts whenever the view model's query string changes.
                EffectsKt.LaunchedEffect(currentQuery, onSearchScreen!!, composer, 0)
                val query = searchState.value
                // This block is rebuilt when the uiState object or the view model instance
                // changes.
                val changed2 = composer.changed(uiState) or composer.changedInstance(vm2)
                var filterText = composer.rememberedValue()
                if (changed2 || filterText === Composer.Empty) {
                    filterText =
                            MultiStepCoroutine(
                                vm2,
                                searchState,
                                uiState,
                                null,
                                20
                            )
                    composer.updateRememberedValue(filterText)
                }
                val local = filterText
                // Keyed on the local text, so each edit, for example typing "ab" after "a",
                // cancels the running block and starts it again with the new text.
                EffectsKt.LaunchedEffect(query, local as BinaryFunction, composer, 0)

                // The screen body gets the view model, the collected state, the local query state
                // and the callback from third, so it reads and edits the same values the effects
                // above watch.
                ScaffoldKt.Scaffold_TvnljyQ(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    colors.background,
                    0L,
                    null,
                    rememberComposableLambda(1056578721, true, ScreenLambda(colors, state, vm2, uiState as State<SearchUiState>, vm, searchState), composer, 54),
                    composer,
                    805306368,
                    447
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 4 falls through to this selectable label.
                val text = second as String
                val colors = first as ThemeColors
                val state = third as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1314309620, changed, -1, "com.elbevex.app.ui.tv.TvWatchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TvScreens.kt:1529)")
                    }
                    // The label is drawn in the accent colour only when the selected value equals
                    // its text. For example, a state of "HD" makes the "HD" label accent-coloured
                    // and an "SD" label white.
                    val content = if (state.value == text) colors.accent else Color.Companion.getWhite_0d7_KjU()
                    // Only the text and the colour are given here; the remaining Text arguments
                    // are left at their defaults.
                    TextKt.Text__4IGK_g(
                        text,
                        null,
                        content,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
