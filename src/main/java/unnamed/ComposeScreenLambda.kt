/*
 * Wraps a composable body as a Function2 of Composer and changed bits, holding up to four untyped
 * arguments plus changedFlags, and picks the body by kind. Kinds 1 to 7 cast their arguments and
 * forward them to a named composable. Kind 0 builds a top app bar whose title, navigation and
 * actions slots read the assembly state. Every other kind, reached through the five-argument
 * constructor with 8, builds a wallpaper detail screen. It remembers a coroutine scope and six
 * state holders, launches a load effect, and hands that state to a Scaffold's top bar and content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import unnamed.ComposeInterop.WindowInsetsKt
import unnamed.ComposeInterop.AppBarKt
import unnamed.ComposeInterop.ScaffoldKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import unnamed.ComposeInterop.ComposerKt
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import unnamed.ComposeInterop.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import unnamed.ComposeInterop.RecomposeScopeImplKt
import unnamed.ComposeInterop.SnapshotIntStateKt
import unnamed.ComposeInterop.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// kind selects which composable body this lambda runs
class ComposeScreenLambda private constructor(val kind: Int, val changedFlags: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?) : Function2<Composer, Int, Unit> {

    /**
     * Stores kind 8, so invoke takes the else branch. firstAction goes into secondArg and onBack
     * into thirdArg, and the else branch reads them back from those same swapped positions.
     */
    constructor(changedFlags: Int, wallpaper: AppContainer, onBack: () -> Unit, firstAction: () -> Unit, secondAction: () -> Unit) : this(8, changedFlags, wallpaper, firstAction, onBack, secondAction)

    /**
     * Stores kind 0 with the context in fourthArg. That branch passes changedFlags on to the
     * actions slot rather than using it to skip.
     */
    constructor(palette: ThemeColors, assemblyState: MutableState<*>, onBack: () -> Unit, changedFlags: Int, context: Context) : this(0, changedFlags, palette, assemblyState, onBack, context)

    /**
     * Stores the arguments in the order given, with the caller choosing kind. The stored types
     * must match the casts of that kind's branch, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, kind: Int) : this(kind, changedFlags, first, second, third, fourth)

    /**
     * Used where the callback goes in thirdArg and a String in secondArg, as kinds 2 and 3 read
     * them. The third and fourth parameters are listed in swapped order but stored by name.
     */
    constructor(first: Any?, second: String, fourth: Any?, third: () -> Unit, changedFlags: Int, kind: Int) : this(kind, changedFlags, first, second, third, fourth)

    /**
     * Only kind 0 and the else branch read changed. Kinds 1 to 7 ignore it and pass their stored
     * changedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> run { val palette = firstArg as ThemeColors; val assemblyState = secondArg as MutableState<*>; val onBack = thirdArg as () -> Unit; val context = fourthArg as Context
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. For example, changed 6 gives 6 and 3 = 2, so it may
                // skip, while changed 1 gives 1 and the body runs. The return comes before
                // traceEventStart, so no unmatched end is left behind.
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return@run }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(5095826, changed, -1, "com.elbevex.app.ui.radio.AssemblyDetailScreen.<anonymous>.<anonymous> (AssemblyDetailScreen.kt:140)")
                }
                // Zero insets on every side mean the app bar adds no window padding of its own.
                val insets: WindowInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0)
                val defaults = TopAppBarDefaults
                val background = palette.background
                val onBackground = palette.onBackground
                // The palette background is passed as the container color, and onBackground is
                // used for both of the next two color slots.
                val colors: TopAppBarColors = defaults.topAppBarColors_zjMxDiM(background, 0L, onBackground, onBackground, 0L, composer, 196608, 18)
                // Each slot is wrapped in rememberComposableLambda under a fixed key, so the same
                // lambda group is reused across recompositions. The title and actions both read
                // assemblyState.
                AppBarKt.TopAppBar_GHTll3U(
                    ComposableLambdaKt.rememberComposableLambda(-1933986986, true, StateTextLambda(0, assemblyState), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-637532072, true, BackButtonLambda(0, onBack), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-761081215, true, AssemblyActionsLambda(assemblyState, changedFlags, context, palette), composer, 54),
                    0.0f, insets, colors, null, composer, 3462, 146
                )
                // Closes the trace section opened above, only when tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            // The or 1 sets the low bit before updateChangedFlags, so the target composable does
            // not skip this rerun. For example, changedFlags 0 is passed on as
            // updateChangedFlags(1).
            1 -> run { val title = firstArg as String; val primaryItems = secondArg as List<*>; val secondaryItems = thirdArg as List<*>; val onSelect = fourthArg as (Any?) -> Unit; DualListSection(title, primaryItems, secondaryItems, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            // The Modifier is read from fourthArg and the click callback from thirdArg, matching
            // the String-taking constructor.
            2 -> run { val item = firstArg as Track; val label = secondArg as String; val modifier = fourthArg as Modifier; val onClick = thirdArg as () -> Unit; RadioItemCard(item, label, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            3 -> run { val title = firstArg as String; val subtitle = secondArg as String; val detail = fourthArg as String; val onClick = thirdArg as () -> Unit; InfoRow(title, subtitle, detail, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            4 -> run { val wallpaper = firstArg as WallpaperDetail; val label = secondArg as String; val onClick = thirdArg as () -> Unit; val onAction = fourthArg as (Any?, Any?) -> Unit; WallpaperPreviewCard(wallpaper, label, onClick, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            5 -> run { val title = firstArg as String; val items = secondArg as List<*>; val onItemClick = thirdArg as (Any?, Any?) -> Unit; val emptyText = fourthArg as String; StringListSection(title, items, onItemClick, emptyText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            // Unlike the other forwarding kinds, this one passes no changed flags and calls the
            // content through composeIn.
            6 -> run { val detailState = firstArg as TvHomeUiState; val onAction = secondArg as (Any?, Any?) -> Unit; val onFirstSelect = thirdArg as (Any?) -> Unit; val onSecondSelect = fourthArg as (Any?) -> Unit; composeIn(composer) { TvHomeContent(detailState, onAction, onFirstSelect, onSecondSelect) } }
            // All three texts and the Modifier are stored untyped, so this kind must be built with
            // the generic constructor.
            7 -> run { val title = firstArg as String; val subtitle = secondArg as String; val detail = thirdArg as String; val modifier = fourthArg as Modifier; InfoTextBlock(title, subtitle, detail, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)) }
            else -> run { val wallpaper = firstArg as AppContainer; val onBack = thirdArg as () -> Unit; val firstAction = secondArg as () -> Unit; val secondAction = fourthArg as () -> Unit
                if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return@run }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(440748839, changed, -1, "com.elbevex.app.ui.radio.WallpaperDetailScreen.<anonymous> (WallpaperDetailScreen.kt:76)")
                }
                // Palette and context come from composition locals, not from the stored arguments.
                val palette: ThemeColors = composer.consume(LocalRadioColors)
                val context: Context = composer.consume(LocalContext)
                // The first remembered slot holds a scope canceller, created on first composition.
                // The scope is therefore tied to this composition and is what the content lambda
                // receives for launching work.
                val scopeHolder = composer.rememberedValue()
                val companion = Composer.Companion
                val coroutineScope: CoroutineScope = ((if (scopeHolder === companion.Empty) storeCompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer) else scopeHolder) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // The remembered slots are matched by position, so these six reads must stay in
                // this order and must never be skipped conditionally. Otherwise later slots shift
                // and the casts fail. The initial values are loading true, error, details and
                // image null, reloadKey 0, and busy false.
                var loadingValue = composer.rememberedValue(); if (loadingValue === companion.Empty) { loadingValue = mutableStateOf(true); composer.updateRememberedValue(loadingValue) }; val isLoading = loadingValue as MutableState<Boolean>
                var errorValue = composer.rememberedValue(); if (errorValue === companion.Empty) { errorValue = mutableStateOf(null); composer.updateRememberedValue(errorValue) }; val error = errorValue as MutableState<Any?>
                var detailsValue = composer.rememberedValue(); if (detailsValue === companion.Empty) { detailsValue = mutableStateOf(null); composer.updateRememberedValue(detailsValue) }; val details = detailsValue as MutableState<Any?>
                var reloadKeyValue = composer.rememberedValue(); if (reloadKeyValue === companion.Empty) { reloadKeyValue = SnapshotIntStateKt.mutableIntStateOf(0); composer.updateRememberedValue(reloadKeyValue) }; val reloadKey = reloadKeyValue as MutableIntState
                var imageValue = composer.rememberedValue(); if (imageValue === companion.Empty) { imageValue = mutableStateOf(null); composer.updateRememberedValue(imageValue) }; val image = imageValue as MutableState<Any?>
                var busyValue = composer.rememberedValue(); if (busyValue === companion.Empty) { busyValue = mutableStateOf(false); composer.updateRememberedValue(busyValue) }; val isBusy = busyValue as MutableState<Boolean>
                val screenKey = changedFlags
                val firstKey: Int = screenKey
                val secondKey: Int = reloadKey.intValue
                // Uses a non-short-circuit or so both changed calls always run, keeping the
                // composer's slot reads aligned. A change to the wallpaper instance or to
                // screenKey rebuilds the load lambda so it captures current values.
                val invalid = composer.changedInstance(wallpaper) or composer.changed(screenKey)
                var loadEffect = composer.rememberedValue()
                if (invalid || loadEffect === companion.Empty) {
                    loadEffect = WallpaperLoadLambda(isLoading, error, wallpaper, screenKey, details, image, null)
                    composer.updateRememberedValue(loadEffect)
                }
                // The effect is keyed by screenKey and reloadKey's current value. Raising
                // reloadKey from 0 to 1 cancels the running load and starts it again.
                EffectsKt.LaunchedEffect(firstKey, secondKey, loadEffect as suspend CoroutineScope.() -> Unit, composer, 0)
                val background = palette.background
                // The top bar gets the palette, details and onBack, and the content gets every
                // state holder plus the scope and actions. Because they share these state objects,
                // whatever the effect writes is what both slots show.
                ScaffoldKt.Scaffold_TvnljyQ(null,
                    ComposableLambdaKt.rememberComposableLambda(-943133469, true, PaletteTopBarLambda(palette, details, onBack, 2), composer, 54), null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(567103992, true, WallpaperDetailContentLambda(isLoading, error, details, reloadKey, palette, context, coroutineScope, wallpaper, firstAction, secondAction, screenKey, image, isBusy), composer, 54),
                    composer, 805306416, 445)
                // Ends the trace opened after the skip check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }
}
