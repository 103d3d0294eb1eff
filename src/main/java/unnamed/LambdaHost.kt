/*
 * Implements one two-argument function whose integer kind picks among several small UI callbacks.
 * Some are composable bodies: a day banner, a live-broadcast screen, a field label, a reel caption
 * and a theme wrapper. The others are plain callbacks for navigation, pointer dragging and closing
 * a selection menu. The two captured values are cast to whatever the chosen branch needs. The call
 * arguments are either a Composer with its change mask or ordinary event data. Each composable
 * branch skips when unchanged, opens a trace, emits groups or layout nodes in balanced start/end
 * pairs, then closes the trace, and every call returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.BaseBundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import unnamed.ComposeInterop.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import unnamed.ComposeInterop.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import unnamed.ComposeInterop.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import unnamed.ComposeInterop.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import unnamed.ComposeInterop.SizeKt
import unnamed.ComposeInterop.LazyDslKt
import androidx.compose.material3.ColorScheme
import unnamed.ComposeInterop.MaterialThemeKt
import unnamed.ComposeInterop.ScaffoldKt
import unnamed.ComposeInterop.TextKt
import androidx.compose.material3.Typography
import unnamed.ComposeInterop.ComposablesKt
import androidx.compose.runtime.Composer
import unnamed.ComposeInterop.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import unnamed.ComposeInterop.EffectsKt
import androidx.compose.runtime.MutableState
import unnamed.ComposeInterop.SnapshotStateKt
import androidx.compose.runtime.State
import unnamed.ComposeInterop.Updater
import unnamed.ComposeInterop.ComposableLambdaKt
import androidx.compose.ui.Alignment
import unnamed.ComposeInterop.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import unnamed.ComposeInterop.ColorKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import unnamed.ComposeInterop.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import unnamed.ComposeInterop.TextUnitKt
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import java.text.NumberFormat
import java.util.Locale

/**
 * Shared host for several two-argument lambdas; [kind] selects which body runs,
 * [first] and [second] are the captured values.
 */
class LambdaHost(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts first, second, p1 and p2 to the types it expects, so a value of the wrong
     * type for the chosen kind throws at the cast. Kinds 0, 1, 2, 3 and 8 expect p1 to be the
     * Composer and p2 the Int change mask. Kind 4 expects two Strings, and kind 6 a
     * PointerInputChange and a Float. Every other kind value, including 5, 7, 9 and negatives,
     * runs the else branch and expects a String and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = this.first
        val second = this.second
        when (this.kind) {
            0 -> {
                // first is the day entry. Null shows a placeholder; otherwise its first component
                // must be an Occasion and its second the number of days.
                val day = first as Pair<*, *>?
                val colors = second as ThemeColors
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip when the composer reports nothing changed
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart here pairs with traceEventEnd after the body, and both sit
                    // behind the same check, so they stay balanced whichever inner branch runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1875373185, changed, -1,
                            "com.streamhub.app.ui.components.DailyInfoBar.<anonymous>.<anonymous>.<anonymous> (HomeExtras.kt:185)")
                    }
                    if (day == null) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer keeps the placeholder's slots apart from the row's; start and
                        // end calls must stay paired on every path.
                        composer.startReplaceGroup(-307916784)
                        // Placeholder dash at 11sp in white with alpha 0.7; the copy default mask
                        // 14 leaves red, green and blue at their defaults, so only alpha is taken
                        // from the arguments.
                        TextKt.Text__4IGK_g("\u2014", null,
                            Color.`copy_wmQWz5c$default`(Color.Companion.getWhite_0d7_KjU(), 0.7f, 0.0f, 0.0f,
                                0.0f, 14, null), TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058)
                        composer.endReplaceGroup()
                    } else {
                        val days = day.second
                        composer.startReplaceGroup(-307733729)
                        val centerVertically = Alignment.Companion.CenterVertically
                        // Row children are spaced 6dp apart and centered vertically.
                        val spacing = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(6.0f))
                        val companion = Modifier.Companion
                        val policy: MeasurePolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54)
                        val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                        val nodeFactory = ComposeUiNode.Companion
                        val constructor = nodeFactory.Constructor
                        // Node emission runs in a fixed order: check the applier, start a reusable
                        // node, then create it when inserting or reuse the existing one on
                        // recomposition, then set policy, locals and modifier. The endNode after
                        // the badge closes it.
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The Updater applies policy, locals and modifier to the current node; the
                        // result of LayoutSupport.setPolicyAndLocals is handed to
                        // PathShapes.updateRememberedAndApply just below.
                        val updater = Updater.constructor_impl(composer)
                        val setKeyHash = LayoutSupport.setPolicyAndLocals(nodeFactory, updater, policy, updater, localMap)
                        // The composite key hash is written only when the node is new or the
                        // stored hash differs, so recompositions with an equal hash skip this
                        // update.
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            PathShapes.updateRememberedAndApply(keyHash, updater, keyHash, setKeyHash)
                        }
                        Updater.set_impl_2(updater, modifier, nodeFactory.SetModifier)
                        val scope: RowScope = RowScopeInstance
                        // A null Occasion name shows as an empty title; a null first component
                        // fails at the Occasion cast instead.
                        val title = (day.first as Occasion).name
                        val text = title ?: ""
                        val white = Color.Companion.getWhite_0d7_KjU()
                        val sp = TextUnitKt.getSp(11)
                        val weights = FontWeight.Companion
                        val black = weights.Black
                        val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
                        // The title has weight 1 with fill false, so it can take up to the
                        // remaining width but may end narrower. It is one line, black weight and
                        // ellipsized, which keeps room for the badge.
                        TextKt.Text__4IGK_g(text, scope.weight(companion, 1.0f, false), white, sp, null, black,
                            null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composer,
                            200064, 3120, 120784)
                        // day.second must be a non-null Number, and anything else throws here.
                        // Only its Int value is used, so 2.9 counts as 2 and shows a badge, while
                        // 0.5 counts as 0 and shows none.
                        val count = days as Number
                        // The badge appears only for positive counts. Zero or negative counts emit
                        // an empty group under its own key, so both outcomes leave a group at this
                        // position.
                        if (count.toInt() > 0) {
                            composer.startReplaceGroup(72013659)
                            // The count is formatted by NumberFormatter.formatInt, and a fixed
                            // suffix is appended after a space.
                            val daysText = NumberFormatter.formatInt(count.toInt()) + " \u0631\u0648\u0632"
                            val badgeColor = ColorKt.Color(4280491808L)
                            val badgeSp = TextUnitKt.getSp(9)
                            val badgeWeight = weights.Black
                            // Modifier order matters here: the badge is clipped to 4-radius
                            // corners first, then filled with the accent background inside the
                            // clip, then padded 6dp horizontally and 2dp vertically. Because the
                            // padding comes after the background, the padded area is colored too.
                            TextKt.Text__4IGK_g(daysText,
                                PaddingKt.padding_VpY3zN4(BackgroundKt.`background_bw27NRU$default`(
                                    LayoutSupport.clipRounded(4.0f, companion), colors.accent, null, 2, null),
                                    Dp.constructor_impl(6.0f), Dp.constructor_impl(2.0f)),
                                badgeColor, badgeSp, null, badgeWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131024)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(72596955)
                            composer.endReplaceGroup()
                        }
                        // Closes the Row node before its replace group; the node was opened inside
                        // the group, so the two ends must come in this order.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            1 -> {
                // first is the source handed to the effect block; second is the back action passed
                // to the top bar lambda.
                val source = first as AppContainer
                val onBack = second as (() -> Any?)
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1237973454, changed, -1,
                            "com.streamhub.app.ui.radio.LiveBroadcastScreen.<anonymous> (LiveBroadcastScreen.kt:134)")
                    }
                    // Colors come from AppTheme.LocalRadioColors and the context from
                    // LocalContext; both are read again on every recomposition of this body.
                    val colors = composer.consume(AppTheme.LocalRadioColors) as ThemeColors
                    val context: Context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    // Remembered slots are positional: the loading flag, the info holder and the
                    // effect block are read in this order on every pass. Adding a remember before
                    // them or reordering them would mix up their values. Loading starts as true
                    // and info starts as null.
                    var loadingSlot = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (loadingSlot == composerCompanion.Empty) {
                        loadingSlot = SnapshotStateKt.`mutableStateOf$default`(true, null, 2, null)
                        composer.updateRememberedValue(loadingSlot)
                    }
                    val loading = loadingSlot as MutableState<Any?>
                    var infoSlot = composer.rememberedValue()
                    if (infoSlot == composerCompanion.Empty) {
                        infoSlot = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
                        composer.updateRememberedValue(infoSlot)
                    }
                    val info: State<Any?> = infoSlot as MutableState<Any?>
                    // The effect block is rebuilt on first composition or when source is a
                    // different instance; it is built from source, info and loading.
                    val changedSource = composer.changedInstance(source)
                    var effect = composer.rememberedValue()
                    var playUrl: String? = null
                    if (changedSource || effect == composerCompanion.Empty) {
                        val block = EffectLambdas(source, info, loading, null, 3)
                        composer.updateRememberedValue(block)
                        effect = block
                    }
                    // LaunchedEffect is keyed on Unit, so its coroutine starts when this body
                    // enters composition and is cancelled when it leaves.
                    EffectsKt.LaunchedEffect(Unit, effect as (Any?, Any?) -> Any?, composer, 6)
                    // The URL comes from streamUrl, or from fallbackUrl only when streamUrl is
                    // null. A blank but non-null streamUrl is not replaced by the fallback, and it
                    // yields no URL at all.
                    val current = info.value as LiveInfo?
                    var rawUrl = current?.streamUrl
                    if (rawUrl == null) {
                        rawUrl = (info.value as LiveInfo?)?.fallbackUrl
                    }
                    val fullUrl: String?
                    if (rawUrl != null && !rawUrl.isBlank()) {
                        var trimmed = rawUrl.trim()
                        // Relative paths are resolved against the API host
                        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                            // A separating slash is added only when the path lacks a leading one,
                            // so "live/a" and "/live/a" both end up as the host followed by
                            // "/live/a".
                            trimmed = (if (trimmed.startsWith("/")) "https://api.streamhub.example"
                            else "https://api.streamhub.example/") + trimmed
                        }
                        fullUrl = trimmed
                    } else {
                        fullUrl = null
                    }
                    // A URL is played only when info is absent or its enabled flag is not false,
                    // so a null enabled counts as enabled; otherwise playUrl stays null.
                    if (fullUrl != null) {
                        val latest = info.value as LiveInfo?
                        if ((if (latest != null) latest.enabled != false else true) && !fullUrl.isBlank()) {
                            playUrl = fullUrl
                        }
                    }
                    val background = colors.background
                    // The Scaffold gets a remembered top bar and a remembered content lambda, each
                    // with a fixed key, and the theme background as its container color. The
                    // content lambda captures loading, playUrl, colors, info and context.
                    ScaffoldKt.Scaffold_TvnljyQ(null,
                        ComposableLambdaKt.rememberComposableLambda(-1869853302, true,
                            ScreenBarLambdas(colors, onBack, 0), composer, 54),
                        null, null, null, 0, background, 0L, null,
                        ComposableLambdaKt.rememberComposableLambda(-913984481, true,
                            ScreenContentLambdas(loading, playUrl, colors, info, context, 2), composer, 54),
                        composer, 805306416, 445)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            2 -> {
                val label = first as String
                val colors = second as ThemeColors
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1781863437, changed, -1,
                            "com.streamhub.app.ui.auth.AuthField.<anonymous> (LoginScreen.kt:437)")
                    }
                    // The label is drawn in textSecondary at 12sp; every other text parameter
                    // keeps its default.
                    TextKt.Text__4IGK_g(label, null, colors.textSecondary, TextUnitKt.getSp(12), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            3 -> {
                // first is the caption title; second is the Track whose subtitle fills the line
                // below it.
                val title = first as String
                val reel = second as Track
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1281360168, changed, -1,
                            "com.streamhub.app.ui.radio.ReelPageOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MagicReelsScreen.kt:1034)")
                    }
                    val companion = Modifier.Companion
                    // The column is capped at 200dp wide with no minimum, so a long title is
                    // ellipsized instead of widening the overlay.
                    val columnModifier = SizeKt.`widthIn_VpY3zN4$default`(companion, 0.0f,
                        Dp.constructor_impl(200.0f), 1, null)
                    val start = Alignment.Companion.Start
                    // Children stack from the top and align to the start edge.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 48)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val constructor = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setKeyHash = LayoutSupport.setPolicyAndLocals(nodeFactory, updater, policy, updater, localMap)
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        PathShapes.updateRememberedAndApply(keyHash, updater, keyHash, setKeyHash)
                    }
                    Updater.set_impl_2(updater, modifier, nodeFactory.SetModifier)
                    val colorCompanion = Color.Companion
                    val white = colorCompanion.getWhite_0d7_KjU()
                    val sp = TextUnitKt.getSp(12)
                    val weights = FontWeight.Companion
                    val bold = weights.Bold
                    val overflow = TextOverflow.Companion
                    val ellipsis = overflow.getEllipsis_gIe3tQ8()
                    val align = TextAlign.Companion
                    val alignStart = align.getStart_e0LSkKk()
                    // The title is bold white at 12sp, one line, start-aligned and fills the
                    // column width.
                    TextKt.Text__4IGK_g(title, SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), white, sp,
                        null, bold, null, 0L, null, TextAlign.box_impl(alignStart), 0L, ellipsis,
                        false, 1, 0, null, null, composer, 200112, 3120, 120272)
                    val subtitle = reel.subtitle
                    // A missing subtitle still emits an empty Text, so the column always has two
                    // children.
                    val subtitleText = subtitle ?: ""
                    // The subtitle is white at alpha 0.88 and 10sp with a 14sp line height, up to
                    // two lines, 2dp below the title. The padding default mask 13 means only the
                    // top value is taken from the arguments.
                    val subtitleColor = Color.`copy_wmQWz5c$default`(colorCompanion.getWhite_0d7_KjU(), 0.88f, 0.0f,
                        0.0f, 0.0f, 14, null)
                    val subtitleSp = TextUnitKt.getSp(10)
                    val medium = weights.Medium
                    val subtitleEllipsis = overflow.getEllipsis_gIe3tQ8()
                    val subtitleStart = align.getStart_e0LSkKk()
                    val lineHeight = TextUnitKt.getSp(14)
                    TextKt.Text__4IGK_g(subtitleText,
                        PaddingKt.`padding_qDBjuR0$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                            0.0f, Dp.constructor_impl(2.0f), 0.0f, 0.0f, 13, null),
                        subtitleColor, subtitleSp, null, medium, null, 0L,
                        null, TextAlign.box_impl(subtitleStart), lineHeight, subtitleEllipsis, false, 2, 0, null,
                        null, composer, 200112, 3126, 119248)
                    // Only the node is closed here; this branch opens no replace group around it,
                    // unlike the day banner.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            4 -> {
                // The route is built from the entry's displayId argument and the two strings; with
                // no arguments bundle the id is 0, and a bundle without the key also gives 0. For
                // example, displayId 12 with "video" and "7" gives radio/person/12/media/video/7.
                val navigator = first as NavController
                val entry = second as NavBackStackEntry
                val mediaType = p1 as String
                val mediaId = p2 as String
                val arguments: BaseBundle? = entry.arguments
                navigator.navigate("radio/person/" +
                        (if (arguments != null) arguments.getInt("displayId") else 0) + "/media/" + mediaType + "/" +
                        mediaId, null, null)
            }
            // case 5: moved to LambdaHost.left.txt (unreachable)
            6 -> {
                val onFraction = first as (Float) -> Any?
                val pointerScope = second as PointerInputScope
                val change = p1 as PointerInputChange
                p2 as Float
                // The change is marked consumed so other pointer handlers see it as used. For
                // example, x 50 on a 200-wide element reports 0.25, x -10 clamps to 0 and x 250
                // clamps to 1.
                change.consume()
                // Horizontal touch position as a fraction of the element width
                onFraction((Offset.getX_impl(change.getPosition_F1C5BW0())
                        / IntSize.getWidth_impl(pointerScope.getSize_YbymL2g())).coerceIn(0.0f, 1.0f))
            }
            // case 7: moved to LambdaHost.left.txt (unreachable)
            8 -> {
                // The given color scheme and a typography built from appFontFamily are applied
                // around content through MaterialTheme.
                val colorScheme = first as ColorScheme
                val content = second as (Any?, Any?) -> Any?
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1153905300, changed, -1,
                            "com.streamhub.app.ui.theme.StreamhubTheme.<anonymous> (Theme.kt:102)")
                    }
                    val font: FontFamily = AppTheme.appFontFamily
                    // Sizes run from 32sp for displayLarge down to 11sp for labelSmall. Display
                    // styles and titleLarge are bold, the other titles and all labels are medium,
                    // and body styles are normal. Styles not listed keep Typography's defaults,
                    // and the object is built anew on each pass through this body.
                    val typography = Typography(
                        displayLarge = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Bold,
                            fontSize = TextUnitKt.getSp(32)
                        ),
                        displayMedium = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Bold,
                            fontSize = TextUnitKt.getSp(28)
                        ),
                        titleLarge = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Bold,
                            fontSize = TextUnitKt.getSp(22)
                        ),
                        titleMedium = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Medium,
                            fontSize = TextUnitKt.getSp(18)
                        ),
                        titleSmall = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Medium,
                            fontSize = TextUnitKt.getSp(16)
                        ),
                        bodyLarge = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Normal,
                            fontSize = TextUnitKt.getSp(16)
                        ),
                        bodyMedium = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Normal,
                            fontSize = TextUnitKt.getSp(14)
                        ),
                        bodySmall = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Normal,
                            fontSize = TextUnitKt.getSp(12)
                        ),
                        labelLarge = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Medium,
                            fontSize = TextUnitKt.getSp(14)
                        ),
                        labelMedium = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Medium,
                            fontSize = TextUnitKt.getSp(12)
                        ),
                        labelSmall = TextStyle(
                            fontFamily = font, fontWeight = FontWeight.Companion.Medium,
                            fontSize = TextUnitKt.getSp(11)
                        )
                    )
                    // Shapes keep MaterialTheme's default; the trailing default mask 2 marks that
                    // second argument as not supplied.
                    MaterialThemeKt.MaterialTheme(colorScheme, null, typography, content, composer, 0, 2)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            // case 9: moved to LambdaHost.left.txt (unreachable)
            else -> {
                // The menu is hidden by setting visible to false before onSelect is called with
                // the label and index. The state is therefore already false if onSelect reads it
                // or throws.
                val onSelect = first as (Any?, Any?) -> Any?
                val visible = second as MutableState<Any?>
                val label = p1 as String
                val index = p2 as Int
                visible.value = false
                onSelect(label, index)
            }
        }
        // Every branch, including skipped composable bodies, returns Unit.
        return Unit
    }
}
