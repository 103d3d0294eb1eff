/*
 * Lets callers that use Compose's JVM calling form (arguments, then the composer, the changed
 * flags and a defaults mask) reach library composables, internal runtime functions and value-class
 * accessors. The file-level Suppress lifts the visibility and reference checks, so internal
 * runtime and layout functions can be called directly. Most entries follow one path. First,
 * argument resolves each parameter against the defaults mask. Then composeIn casts the composable
 * lambda to (Composer, Int) and calls it with the caller's composer and flags 0, so the library
 * composable runs inside the caller's composition. The nested objects mirror library facades by
 * name, and top-level functions cover the same calls where a caller resolves to this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.sp
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeDefaults
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * What the app's Java code can't call itself: Compose's value classes box and unbox under JVM names that hold '-'.
 */
object ComposeInterop {
    /** A spacing in dp rounded to whole pixels at the density (the library's MarqueeSpacing(spacing: Dp)). */
    /** The packed long of a boxed IntSize (width in the high 32 bits, height in the low): IntSize's unbox-impl. */
    @JvmStatic
    fun unboxIntSize(size: Any): Long = (size as androidx.compose.ui.unit.IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    /**
     * An arithmetic shift right by 32 keeps the high half. For example, the packed value of a 100
     * × 50 size is (100 shl 32) or 50, which gives 100.
     */
    @JvmStatic
    fun intSizeWidth(packed: Long): Int = (packed shr 32).toInt()

    /**
     * toInt keeps the low 32 bits, so the same value gives 50. unboxIntSize masks the height so
     * that a negative height cannot set bits in the width half.
     */
    @JvmStatic
    fun intSizeHeight(packed: Long): Int = packed.toInt()

    /** The packed size of a layout's coordinates. */
    @JvmStatic
    fun layoutSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long = unboxIntSize(coordinates.size)

    /**
     * The spacing is taken as dp and converted at this density, then rounded to whole pixels. For
     * example, 10 dp at density 2.75 is 27.5 px, which rounds to 28.
     */
    @JvmStatic
    fun roundToPx(density: androidx.compose.ui.unit.Density, spacing: Float): Int = with(density) { spacing.dp.roundToPx() }

    /** The boxed IntOffset for its packed value (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    /** A boxed Dp of the given value. */
    @JvmStatic
    fun boxDp(value: Float): Any = value.dp

    /** The image loader the composition provides, else the context's (Coil's LocalImageLoader). */
    @JvmStatic
    @Composable
    fun currentImageLoader(): ImageLoader = LocalImageLoader.current

    /** Coil's SubcomposeAsyncImage with a loading and an error slot. */
    @JvmStatic
    @Composable
    fun subcomposeAsyncImage(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier,
        loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
        error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
        alignment: Alignment, contentScale: ContentScale, alpha: Float
    ) = SubcomposeAsyncImage(
        model, contentDescription, imageLoader, modifier,
        loading = loading, error = error, alignment = alignment, contentScale = contentScale, alpha = alpha
    )

    /** material3's Scaffold with only its container color set (packed Color value) and its content. */
    @JvmStatic
    @Composable
    fun scaffold(containerColor: Long, content: @Composable (PaddingValues) -> Unit) =
        Scaffold(containerColor = Color(containerColor.toULong()), content = content)

    /** TopAppBarDefaults.topAppBarColors with the container color and one color for the title and navigation icon (packed Color values). */
    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long, contentColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            navigationIconContentColor = Color(contentColor.toULong()),
            titleContentColor = Color(contentColor.toULong())
        )

    /** material3's TopAppBar with its title, navigation icon, actions (null: none), insets and colors. */
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        actions: (@Composable RowScope.() -> Unit)?,
        windowInsets: WindowInsets,
        colors: TopAppBarColors
    ) = TopAppBar(title, navigationIcon = navigationIcon, actions = actions ?: {}, windowInsets = windowInsets, colors = colors)
    /** material3's Text cut to maxLines lines with an ellipsis, in the ambient style. */
    @JvmStatic
    @Composable
    fun ellipsizedText(text: String, maxLines: Int) = Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

    /** material3's Text in the given weight, in the ambient style. */
    @JvmStatic
    @Composable
    fun weightedText(text: String, fontWeight: FontWeight) = Text(text, fontWeight = fontWeight)

    /** Compose's rememberComposableLambda, typed as the composable function type that the caller expects. */
    @Composable
    fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: Any): T =
        androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) as T

    /**
     * Library file facades (XxxKt) under their JVM names and signatures, for code written against them: Kotlin can't
     * name a library's facade. A composable member takes the composer, the changed flags and the defaults mask of
     * compiled code (bit i set: parameter i takes its default) and runs the library composable in that composer.
     */
    object ComposerKt {
        /**
         * The three trace functions are forwarded unchanged to the runtime's internal ones.
         */
        fun isTraceInProgress() = androidx.compose.runtime.isTraceInProgress()
        fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
            androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)
        fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
    }

    object RecomposeScopeImplKt {
        /**
         * Gives the flags that a restarted composable is called again with. The same runtime call
         * is exposed as a plain static method in ComposeFlags.
         */
        fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
    }

    object SnapshotIntStateKt {
        /**
         * Creates an Int-specialised state, which holds its value without boxing.
         */
        fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
    }

    object WindowInsetsKt {
        /**
         * The Int overload takes the four sides in pixels.
         */
        fun WindowInsets(left: Int, top: Int, right: Int, bottom: Int) =
            androidx.compose.foundation.layout.WindowInsets(left, top, right, bottom)
    }

    object ComposableLambdaKt {
        /**
         * The changed flags are not used, and composeIn runs the call with 0.
         */
        fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
            composeIn(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) }
    }

    object EffectsKt {
        /**
         * The two-key effect restarts when either key changes.
         */
        fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
            composeIn(composer) { LaunchedEffect(key1, key2, block) }
        /**
         * The block arrives untyped and is cast without a check. A block of the wrong shape fails
         * only when the effect runs it.
         */
        fun LaunchedEffect(key1: Any?, block: Any, composer: Composer, changed: Int) =
            composeIn(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
        /**
         * The effect is cast to DisposableEffect's form, whose result supplies the onDispose
         * action that runs when the key changes or the call leaves the composition.
         */
        fun DisposableEffect(key1: Any?, effect: Any, composer: Composer, changed: Int) =
            composeIn(composer) { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }
        /**
         * Reachable only because the Suppress at the top of the file lifts the internal
         * visibility.
         */
        fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer) =
            androidx.compose.runtime.createCompositionCoroutineScope(coroutineContext, composer)
    }

    object BoxKt {
        /**
         * Gives the Box measure policy for this alignment and min-constraint setting from the
         * library's own cache.
         */
        fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
            androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    }

    object ColumnKt {
        /**
         * Forwards to the top-level columnMeasurePolicy below, which computes the policy inside
         * the given composer.
         */
        fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
            unnamed.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
    }

    object RowKt {
        fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
            unnamed.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
    }

    object ComposablesKt {
        /** currentCompositeKeyHash: the composer's compound key hash. */
        fun getCurrentCompositeKeyHash(composer: Composer, changed: Int) = composer.compoundKeyHash
        /**
         * Forwards to the runtime's internal invalidApplier.
         */
        fun invalidApplier() = androidx.compose.runtime.invalidApplier()
    }

    object ComposedModifierKt {
        /**
         * Uses the Composer extension further down, which resolves composed modifiers in this
         * composition.
         */
        fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materializeModifier(modifier)
    }

    object CompositionLocalKt {
        /**
         * The content is cast to a no-argument composable and runs with the provided value in
         * scope.
         */
        fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
            composeIn(composer) { androidx.compose.runtime.CompositionLocalProvider(value, content as @Composable () -> Unit) }
    }

    object SnapshotStateKt {
        /**
         * Bit 0 is the value and bit 1 is the policy. For example, a mask of 2 gives
         * structuralEqualityPolicy, and 0 uses the policy passed in.
         */
        fun <T> `mutableStateOf$default`(value: T, policy: SnapshotMutationPolicy<T>?, default: Int, unused: Any?) =
            mutableStateOf(value, default.argument(1, policy, structuralEqualityPolicy()))
        /**
         * Here bit 0 stands for the context, and a set bit gives EmptyCoroutineContext. The
         * StateFlow's current value is the state's first value.
         */
        fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
            composeIn(composer) { flow.collectAsState(default.argument(0, context, EmptyCoroutineContext)) }
        /**
         * With an initial value in front, the context moves to bit 1.
         */
        fun <T : R, R> collectAsState(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<R> =
            composeIn(composer) { flow.collectAsState(initial, default.argument(1, context, EmptyCoroutineContext)) }
    }

    object TextUnitKt {
        /**
         * Each overload turns a number into a sp TextUnit of that value.
         */
        fun getSp(value: Int) = value.sp
        fun getSp(value: Float) = value.sp
        fun getSp(value: Double) = value.sp
    }

    /** Updater's value-class functions under their JVM names (an Updater is its composer). */
    object Updater {
        /**
         * An Updater wraps its composer, so constructing one just returns that composer.
         */
        fun `constructor-impl`(composer: Composer) = composer
        /**
         * Builds a real Updater and calls set, which applies block to the current node when it is
         * first inserted or when value differs from the one remembered.
         */
        fun <T, V> `set-impl`(composer: Composer, value: V, block: T.(V) -> Unit) =
            androidx.compose.runtime.Updater<T>(composer).set(value, block)
        /** The same as the files in compiler-output form call them ('-' written '_', a numbered suffix). */
        fun constructor_impl(composer: Composer) = `constructor-impl`(composer)
        /**
         * Same as set-impl above.
         */
        fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) = `set-impl`(composer, value, block)
    }

    object TextKt {
        /**
         * Forwards every argument to the top-level Text further down, which resolves the defaults.
         */
        fun Text__4IGK_g(
            text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
            fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
            overflow: Any, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
            style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
        ) = unnamed.Text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
        )
    }

    object ButtonKt {
        /**
         * Bit 0 is onClick, which has no default. Bits 1 to 8 pick the library defaults, and the
         * content is adapted to a RowScope lambda by withScope.
         */
        fun TextButton(
            onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
            elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
            interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int
        ) = composeIn(composer) {
            // onClick's result is dropped. Fallback values such as textButtonColors() are computed
            // before argument checks the mask, so they run even when an argument is given.
            TextButton(
                { onClick() }, default.argument(1, modifier, Modifier), default.argument(2, enabled, true),
                default.argument(3, shape, ButtonDefaults.textShape), default.argument(4, colors, ButtonDefaults.textButtonColors()),
                default.argument(5, elevation, null), default.argument(6, border, null),
                default.argument(7, contentPadding, ButtonDefaults.TextButtonContentPadding), default.argument(8, interactionSource, null),
                withScope(content)
            )
        }
    }

    object BasicMarqueeKt {
        /**
         * Builds a fixed marquee spacing of this many dp.
         */
        fun MarqueeSpacing_0680j_4(spacing: Dp) = MarqueeSpacing(spacing)
        fun `basicMarquee_1Mj1MLw$default`(
            modifier: Modifier, iterations: Int, animationMode: Int, repeatDelayMillis: Int, initialDelayMillis: Int,
            spacing: MarqueeSpacing?, velocity: Dp, default: Int, unused: Any?
        ): Modifier {
            // WhileFocused is chosen only when bit 1 is clear and animationMode is 1. For example,
            // a mask of 0 with mode 1 gives WhileFocused, while a mask of 2, or any other mode
            // value, gives Immediately.
            val mode = if (default and 2 == 0 && animationMode == 1) MarqueeAnimationMode.WhileFocused else MarqueeAnimationMode.Immediately
            // Resolved before the initial delay, because that default depends on it.
            val repeatDelay = default.argument(2, repeatDelayMillis, MarqueeDefaults.RepeatDelayMillis)
            // With bit 3 set, the initial delay equals the repeat delay in Immediately mode and is
            // 0 in WhileFocused mode. For example, mask 8, Immediately and a repeat delay of 500
            // give an initial delay of 500.
            return modifier.basicMarquee(
                default.argument(0, iterations, MarqueeDefaults.Iterations), mode, repeatDelay,
                default.argument(3, initialDelayMillis, if (mode == MarqueeAnimationMode.Immediately) repeatDelay else 0),
                default.argument(4, spacing, MarqueeDefaults.Spacing), default.argument(5, velocity, MarqueeDefaults.Velocity)
            )
        }
    }

    /** kotlinx.coroutines' delay with the state machine's continuation last, as the callers' invokeSuspend calls it (kotlinx.coroutines.DelayKt, named ResultKt there). */
    object ResultKt {
        /**
         * Starts delay as a suspend lambda on the caller's continuation. It returns
         * COROUTINE_SUSPENDED while waiting, after which the continuation is resumed, or Unit at
         * once when delay does not suspend, as for a time of 0 or less.
         */
        fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
            suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    object NavigationDrawerKt {
        /**
         * With bit 1 set, every state change is allowed.
         */
        fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: ((DrawerValue) -> Boolean)?, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) { rememberDrawerState(initialValue, default.argument(1, confirmStateChange, { true })) }
        fun ModalNavigationDrawer_FHprtrg(
            drawerContent: Any, modifier: Modifier?, drawerState: DrawerState?, gesturesEnabled: Boolean, scrimColor: Any,
            content: Any, composer: Composer, changed: Int, default: Int
        ) = composeIn(composer) {
            // The fallback rememberDrawerState(Closed) is computed on every composition, even when
            // a drawer state is passed, because its value is built before argument checks bit 2.
            ModalNavigationDrawer(
                drawerContent as @Composable () -> Unit, default.argument(1, modifier, Modifier),
                default.argument(2, drawerState, rememberDrawerState(DrawerValue.Closed)), default.argument(3, gesturesEnabled, true),
                default.argument(4, scrimColor, DrawerDefaults.scrimColor), content as @Composable () -> Unit
            )
        }
    }

    object AndroidCompositionLocals_androidKt {
        /**
         * Returns the CompositionLocal itself, not its current value. The caller reads the value
         * itself.
         */
        fun getLocalContext() = LocalContext
    }

    /** material-icons facades: each icon a property of its Icons set. */
    object AutoAwesomeKt { fun getAutoAwesome(icons: Icons.Filled) = icons.AutoAwesome }
    /**
     * Each getter reads one icon property of the Icons set passed in.
     */
    object HomeKt { fun getHome(icons: Icons.Filled) = icons.Home }
    object TvKt { fun getTv(icons: Icons.Filled) = icons.Tv }
    object VideocamKt { fun getVideocam(icons: Icons.Filled) = icons.Videocam }
    object ArticleKt { fun getArticle(icons: Icons.AutoMirrored.Filled) = icons.Article }
    object QueueMusicKt { fun getQueueMusic(icons: Icons.AutoMirrored.Filled) = icons.QueueMusic }

    object BackgroundKt {
        /**
         * Bit 1 stands for the shape, which defaults to RectangleShape. The color is always taken
         * as given.
         */
        fun `background_bw27NRU$default`(modifier: Modifier, color: Color, shape: Shape?, default: Int, unused: Any?) =
            modifier.background(color, default.argument(1, shape, RectangleShape))
    }

    /** Dp arguments: Dp values, or a placeholder where the defaults mask says so. */
    object PaddingKt {
        /**
         * Bits 0 to 3 stand for start, top, end and bottom, and each defaults to 0.dp. For
         * example, a mask of 0b1010 gives 0.dp top and bottom, with start and end as passed.
         */
        fun `PaddingValues_a9UjIt4$default`(start: Any, top: Any, end: Any, bottom: Any, default: Int, unused: Any?) =
            PaddingValues(
                default.argument(0, start, 0.dp), default.argument(1, top, 0.dp),
                default.argument(2, end, 0.dp), default.argument(3, bottom, 0.dp)
            )
        /**
         * Uses the same bit order and defaults as PaddingValues above, applied as a padding
         * modifier.
         */
        fun `padding_qDBjuR0$default`(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, default: Int, unused: Any?) =
            modifier.padding(
                default.argument(0, start, 0.dp), default.argument(1, top, 0.dp),
                default.argument(2, end, 0.dp), default.argument(3, bottom, 0.dp)
            )
        /**
         * Pads every side by the same amount.
         */
        fun padding_3ABfNKs(modifier: Modifier, all: Dp) = modifier.padding(all)
        /**
         * Pads left and right by horizontal, and top and bottom by vertical.
         */
        fun padding_VpY3zN4(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)
    }

    object SizeKt {
        /**
         * With bit 0 set, the fraction is 1f, which fills the full width.
         */
        fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, default: Int, unused: Any?) =
            modifier.fillMaxWidth(default.argument(0, fraction, 1f))
        /**
         * An Unspecified min or max leaves that side of the width unbounded.
         */
        fun `widthIn_VpY3zN4$default`(modifier: Modifier, min: Any, max: Any, default: Int, unused: Any?) =
            modifier.widthIn(default.argument(0, min, Dp.Unspecified), default.argument(1, max, Dp.Unspecified))
    }

    object LazyDslKt {
        fun LazyRow(
            modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
            horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int
        ) = composeIn(composer) {
            // Resolved first, because the arrangement's default depends on it: a reversed row
            // defaults to End and a normal row to Start.
            val reverse = default.argument(3, reverseLayout, false)
            // rememberLazyListState() and flingBehavior() are called as fallbacks on every
            // composition, whatever the mask says. The content is cast to the LazyListScope
            // builder without a check.
            LazyRow(
                default.argument(0, modifier, Modifier), default.argument(1, state, rememberLazyListState()),
                default.argument(2, contentPadding, PaddingValues(0.dp)), reverse,
                default.argument(4, horizontalArrangement, if (!reverse) Arrangement.Start else Arrangement.End),
                default.argument(5, verticalAlignment, Alignment.Top), default.argument(6, flingBehavior, ScrollableDefaults.flingBehavior()),
                default.argument(7, userScrollEnabled, true), content as LazyListScope.() -> Unit
            )
        }
    }

    object MaterialThemeKt {
        /**
         * Each defaulted part reads the current theme's value, so it carries over whatever an
         * enclosing MaterialTheme provides.
         */
        fun MaterialTheme(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) {
                MaterialTheme(
                    default.argument(0, colorScheme, MaterialTheme.colorScheme), default.argument(1, shapes, MaterialTheme.shapes),
                    default.argument(2, typography, MaterialTheme.typography), content as @Composable () -> Unit
                )
            }
    }

    object ColorKt {
        /**
         * This Long overload reads the low 32 bits as ARGB, so 0xFF000000 is opaque black. This
         * differs from the packed Color values that scaffold and topAppBarColors take.
         */
        fun Color(value: Long) = androidx.compose.ui.graphics.Color(value)
    }

    object AppBarKt {
        /** material3's TopAppBar; expandedHeight in dp. */
        fun TopAppBar_GHTll3U(
            title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
            windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
            composer: Composer, changed: Int, default: Int
        ) = composeIn(composer) {
            // Null slots fall back on null rather than on mask bits. Bit 4 (16) alone picks the
            // default expanded height, and otherwise the given float is taken as dp.
            TopAppBar(
                title as @Composable () -> Unit, modifier ?: Modifier,
                (navigationIcon ?: NoContent) as @Composable () -> Unit, if (actions == null) NoActions else withScope(actions),
                if (default and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.topAppBarColors(), scrollBehavior
            )
        }
    }

    object ScaffoldKt {
        /** material3's Scaffold; the colors are Color values unless defaulted. */
        fun Scaffold_TvnljyQ(
            modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
            floatingActionButtonPosition: Int, containerColor: Any, contentColor: Any, contentWindowInsets: WindowInsets?,
            content: Any, composer: Composer, changed: Int, default: Int
        ) = composeIn(composer) {
            // Bit 6 (64) picks the theme background, bit 5 (32) picks FabPosition.End, and bit 7
            // (128) derives the content color from the container. For example, a mask of 64 or 128
            // gives the background with its matching content color.
            val container = if (default and 64 != 0) MaterialTheme.colorScheme.background else containerColor as Color
            Scaffold(
                modifier ?: Modifier, (topBar ?: NoContent) as @Composable () -> Unit, (bottomBar ?: NoContent) as @Composable () -> Unit,
                (snackbarHost ?: NoContent) as @Composable () -> Unit, (floatingActionButton ?: NoContent) as @Composable () -> Unit,
                if (default and 32 != 0) FabPosition.End else FabPosition(floatingActionButtonPosition),
                container, if (default and 128 != 0) contentColorFor(container) else contentColor as Color,
                contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, withScope(content)
            )
        }
    }
}

/** TopAppBarDefaults.topAppBarColors under its JVM name: Color values, or any value where the defaults mask says so. */
fun TopAppBarDefaults.topAppBarColors_zjMxDiM(
    containerColor: Any, scrolledContainerColor: Any, navigationIconContentColor: Any, titleContentColor: Any,
    actionIconContentColor: Any, composer: Composer, changed: Int, default: Int
): TopAppBarColors = composeIn(composer) {
    // The library defaults are read once to supply the fallback for each color left defaulted.
    val colors = topAppBarColors()
    // Bit i set gives the default for parameter i. For example, a mask of 0b00011 takes the
    // container and scrolled container colors from the defaults and the other three from the
    // arguments.
    fun pick(value: Any, bit: Int, fallback: Color) = if (default and (1 shl bit) != 0) fallback else value as Color
    topAppBarColors(
        pick(containerColor, 0, colors.containerColor), pick(scrolledContainerColor, 1, colors.scrolledContainerColor),
        pick(navigationIconContentColor, 2, colors.navigationIconContentColor), pick(titleContentColor, 3, colors.titleContentColor),
        pick(actionIconContentColor, 4, colors.actionIconContentColor)
    )
}

/** The empty slots that a defaulted composable parameter stands for (a plain `{}` is no composable lambda). */
private val NoContent: @Composable () -> Unit = {}
/**
 * An empty actions slot for TopAppBar when none is given.
 */
private val NoActions: @Composable RowScope.() -> Unit = {}

/** Compiled code's composable lambda of one parameter as the library takes it (Kotlin's arity check refuses ComposableLambdaImpl as a Function3). */
private fun <P> withScope(content: Any): @Composable P.() -> Unit =
    if (content is ComposableLambda) { { content(this, currentComposer, 0) } } else content as @Composable P.() -> Unit

/** Runs composable content in the composer that compiled code holds (a composable lambda is a (Composer, Int) function). */
fun <T> composeIn(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/** Stores a new composition-scoped coroutine scope in the composer's current slot (rememberCoroutineScope's store step). */
fun storeCompositionScope(scope: CoroutineScope, composer: Composer): Any =
    CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }

/*
 * Library composables in the form compiled code calls them (arguments, then the composer, the changed flags and the
 * defaults mask). Kotlin picks these only where the library's own signature doesn't fit the call.
 */

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int) =
    ComposeInterop.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed)

/**
 * The effect restarts when any of the three keys changes. The changed flags are not passed on.
 */
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LaunchedEffect(key1, key2, key3, block) }

/**
 * Forwards unchanged to ScaffoldKt.Scaffold_TvnljyQ, which resolves the defaults mask.
 */
fun Scaffold(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
    floatingActionButtonPosition: Int, containerColor: Any, contentColor: Any, contentWindowInsets: WindowInsets?,
    content: Any, composer: Composer, changed: Int, default: Int
) = ComposeInterop.ScaffoldKt.Scaffold_TvnljyQ(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
    contentColor, contentWindowInsets, content, composer, changed, default
)

/** The argument, or the default where bit [bit] of this defaults mask is set (compiled code passes a placeholder there). */
internal fun <T> Int.argument(bit: Int, value: Any?, default: T): T = if (this and (1 shl bit) != 0) default else value as T

/**
 * Bit 0 stands for text, which has no default. changed and changed1 are not passed on.
 */
fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
    overflow: Any, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
) = composeIn(composer) {
    // For example, a mask with bit 13 set gives maxLines Int.MAX_VALUE, and bit 16 takes the style
    // from LocalTextStyle.current.
    Text(
        text, default.argument(1, modifier, Modifier), default.argument(2, color, Color.Unspecified),
        default.argument(3, fontSize, TextUnit.Unspecified), default.argument(4, fontStyle, null),
        default.argument(5, fontWeight, null), default.argument(6, fontFamily, null),
        default.argument(7, letterSpacing, TextUnit.Unspecified), default.argument(8, textDecoration, null),
        default.argument(9, textAlign, null), default.argument(10, lineHeight, TextUnit.Unspecified),
        default.argument(11, overflow, TextOverflow.Clip), default.argument(12, softWrap, true),
        default.argument(13, maxLines, Int.MAX_VALUE), default.argument(14, minLines, 1),
        default.argument(15, onTextLayout, null), default.argument(16, style, LocalTextStyle.current)
    )
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        // Bit 2 stands for the modifier and bit 3 for the tint. A defaulted tint reads
        // LocalContentColor.current.
        Icon(imageVector, contentDescription, default.argument(2, modifier, Modifier), default.argument(3, tint, LocalContentColor.current))
    }

/**
 * The Spacer takes only its modifier, which sets its size.
 */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) { Spacer(modifier) }

/**
 * Computes the Column measure policy inside the given composer.
 */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
    composeIn(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

/**
 * Computes the Row measure policy inside the given composer.
 */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
    composeIn(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

/** The modifier with its composed parts resolved in this composition (what an inlined Layout sets on its node). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/**
 * This accessor and the ones below return a library constant or property value unchanged.
 */
fun Color.Companion.getWhite_0d7_KjU() = White

/** Color.copy with the defaults mask of compiled code (bits: alpha, red, green, blue). */
fun Color.Companion.`copy_wmQWz5c$default`(color: Color, alpha: Float, red: Float, green: Float, blue: Float, default: Int, unused: Any?) =
    color.copy(
        default.argument(0, alpha, color.alpha), default.argument(1, red, color.red),
        default.argument(2, green, color.green), default.argument(3, blue, color.blue)
    )

/**
 * Returns FontWeight.Black unchanged.
 */
fun FontWeight.Companion.getBlack() = Black

/**
 * Returns TextOverflow.Ellipsis unchanged.
 */
fun TextOverflow.Companion.getEllipsis_gIe3tQ8() = Ellipsis

/**
 * Returns TextOverflow.Visible unchanged.
 */
fun TextOverflow.Companion.getVisible_gIe3tQ8() = Visible

/**
 * Returns TextAlign.Start unchanged.
 */
fun TextAlign.Companion.getStart_e0LSkKk() = Start

/**
 * Wraps the float as a Dp of that value.
 */
fun Dp.Companion.constructor_impl(value: Float) = Dp(value)

/**
 * Gives an arrangement with this fixed gap between children.
 */
fun Arrangement.spacedBy_0680j_4(space: Dp) = spacedBy(space)

/**
 * In Kotlin a TextAlign is already an object, so boxing returns it as is.
 */
fun TextAlign.Companion.box_impl(value: TextAlign) = value

/**
 * Returns the offset's x in pixels.
 */
fun Offset.Companion.getX_impl(offset: Offset) = offset.x

/**
 * Returns the size's width in pixels.
 */
fun IntSize.Companion.getWidth_impl(size: IntSize) = size.width

/**
 * Returns the pointer's position in this input's local coordinates.
 */
fun PointerInputChange.getPosition_F1C5BW0() = position

/**
 * Returns the size of the area receiving pointer input, in pixels.
 */
fun PointerInputScope.getSize_YbymL2g() = size

/** RowScope's Modifier.weight as compiled code calls it (the modifier first). */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean) = modifier.weight(weight, fill)
