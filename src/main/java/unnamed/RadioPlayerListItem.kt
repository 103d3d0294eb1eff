/*
 * Renders one lazy-list item of the radio player: a waveform with lyric markers, a row with the
 * track header, playback controls and repeat and shuffle toggles, and a floating tooltip for the
 * lyric line at the current playback position. The class is itself the item's composable lambda,
 * and invoke reads the State fields during composition, so changes to those states make it run
 * again. Three remembered int states carry measured sizes out of layout: the outer width, the
 * waveform height and the tooltip width. The tooltip's offset is computed from them on the next
 * composition. Node creation and remembered slots must keep the same order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import unnamed.ComposeInterop.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import unnamed.ComposeInterop.ColumnKt
import unnamed.ComposeInterop.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import unnamed.ComposeInterop.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.ComposeInterop.CompositionLocalKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import unnamed.ComposeInterop.Updater
import unnamed.ComposeInterop.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import unnamed.ComposeInterop.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

/**
 * Holds everything the item reads. Fields typed State are read inside invoke rather than copied
 * out as plain values, so new position, playback and toggle values reach the item without
 * rebuilding it. colors.primary and colors.accent are the two tints the toggles switch between.
 */
class RadioPlayerListItem(
    val uiState: State<PlayerUiState>,
    val positionMs: State<Long>,
    val durationMs: State<Long>,
    val playerActions: AppContainer,
    val isPlaying: State<Boolean>,
    val isBuffering: State<Boolean>,
    val trackInfo: Track,
    val onInfoClick: () -> Unit,
    val onPlayClick: () -> Unit,
    val authUser: State<AuthUser?>,
    val colors: ThemeColors,
    val showHeader: Boolean,
    val showArtwork: Boolean,
    val isRepeatOn: State<Boolean>,
    val isShuffleOn: State<Boolean>
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Builds the nodes in this order: outer box, column, waveform box, controls row (header,
     * controls, toggles row), and then the optional tooltip as the outer box's last child. scope
     * is not read. Each rememberedValue call takes the next slot in the group, so adding, removing
     * or reordering remember blocks or nodes here shifts every later slot.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        val colorsPrimary = colors.primary
        val colorsAccent = colors.accent
        // Work is skipped only when intValue masked with 17 equals exactly 16 and the composer
        // reports skipping. For example, intValue 16 while skipping jumps to skipToGroupEnd at the
        // bottom, while intValue 17, or any pass where skipping is false, renders in full.
        if ((intValue and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(509270700, intValue, -1, "com.elbevex.app.ui.radio.RadioPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:446)")
            }
            // The filtered line list is recomputed only when the lyrics value compares as changed,
            // or on the first pass while the slot still holds Composer.Empty; otherwise the
            // remembered list is reused.
            val changed = composer.changed(uiState.value.lyrics)
            var commentLines = composer.rememberedValue()
            if (changed || commentLines == Composer.Empty) {
                commentLines = filterComments(uiState.value.lyrics)
                composer.updateRememberedValue(commentLines)
            }
            val commentLocal = commentLines as List<LyricLine>
            val position = positionMs.value
            val commentsChanged = composer.changed(commentLocal)
            // Uses or rather than || so both changed calls always run: each consumes its own slot,
            // and short-circuiting would skip one and misalign every later slot.
            val length2 = composer.changed(position) or commentsChanged
            var newValue = composer.rememberedValue()
            if (length2 || newValue == Composer.Empty) {
                // Position is converted to seconds before the lookup, so 12345 ms becomes 12.345.
                // A null result later skips the tooltip branch entirely.
                newValue = findCommentAt(commentLocal, positionMs.value.toDouble() / 1000.0)
                composer.updateRememberedValue(newValue)
            }
            val commentAtPosition = newValue as CommentMatch?
            var rememberedValue = composer.rememberedValue()
            // Created once and never re-keyed, so these int states survive recompositions. All
            // three start at 0 until their layout callbacks report a size.
            if (rememberedValue == Composer.Empty) {
                rememberedValue = mutableIntStateOf(0)
                composer.updateRememberedValue(rememberedValue)
            }
            val waveformHeight = rememberedValue as MutableIntState
            var newValue2 = composer.rememberedValue()
            if (newValue2 == Composer.Empty) {
                newValue2 = mutableIntStateOf(0)
                composer.updateRememberedValue(newValue2)
            }
            val containerWidth = newValue2 as MutableIntState
            var newValue3 = composer.rememberedValue()
            if (newValue3 == Composer.Empty) {
                newValue3 = mutableIntStateOf(0)
                composer.updateRememberedValue(newValue3)
            }
            val tooltipWidthRef = newValue3 as MutableIntState

            // Outer box: measures the full item width
            val outerFillMaxWidth = Modifier.fillMaxWidth()
            // Remembered without keys because containerWidth is itself a remembered object that
            // never changes identity. Apart from this callback, containerWidth is used only in the
            // tooltip math below.
            var widthSetter = composer.rememberedValue()
            if (widthSetter == Composer.Empty) {
                widthSetter = IntStateUpdater(containerWidth, 2)
                composer.updateRememberedValue(widthSetter)
            }
            val outerModifier = outerFillMaxWidth.onSizeChanged(widthSetter as (IntSize) -> Unit)
            val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier)
            val boxConstructor = ComposeUiNode.Constructor
            // Each layout node below follows the same sequence: check the applier, start a
            // reusable node, create it when inserting or reuse the existing one otherwise, then
            // write the measure policy, composition locals, key hash and modifier. Each node is
            // closed later with endNode.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.`constructor-impl`(composer)
            val boxSetKeyHash = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, boxLocalMap)
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates on recomposition.
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                LayoutNodeSetup.applyKeyHash(boxKeyHash, boxComposer, boxKeyHash, boxSetKeyHash)
            }
            Updater.`set-impl`(boxComposer, boxMaterialized, ComposeUiNode.SetModifier)
            val boxScope: BoxScope = BoxScopeInstance

            // Column holding the waveform and the controls row
            val columnModifier = Modifier.fillMaxWidth()
            val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val columnConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.`constructor-impl`(composer)
            val columnSetKeyHash = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, columnComposer, columnPolicy, columnComposer, columnLocalMap)
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                LayoutNodeSetup.applyKeyHash(columnKeyHash, columnComposer, columnKeyHash, columnSetKeyHash)
            }
            Updater.`set-impl`(columnComposer, columnMaterialized, ComposeUiNode.SetModifier)

            // Waveform box: its height is used as the tooltip's vertical offset
            val waveformFillMaxWidth = Modifier.fillMaxWidth()
            var heightSetter = composer.rememberedValue()
            if (heightSetter == Composer.Empty) {
                heightSetter = IntStateUpdater(waveformHeight, 3)
                composer.updateRememberedValue(heightSetter)
            }
            // Uses onGloballyPositioned rather than onSizeChanged, so the callback runs after each
            // placement of the waveform box. waveformHeight feeds offsetY further down.
            val waveformModifier = waveformFillMaxWidth.onGloballyPositioned(heightSetter as (LayoutCoordinates) -> Unit)
            val waveformPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val waveformKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val waveformLocalMap = composer.currentCompositionLocalMap
            val waveformMaterialized = ComposedModifierKt.materializeModifier(composer, waveformModifier)
            val waveformConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(waveformConstructor)
            } else {
                composer.useNode()
            }
            val waveformComposer = Updater.`constructor-impl`(composer)
            val waveformSetKeyHash = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, waveformComposer, waveformPolicy, waveformComposer, waveformLocalMap)
            if (waveformComposer.inserting || waveformComposer.rememberedValue() != waveformKeyHash) {
                LayoutNodeSetup.applyKeyHash(waveformKeyHash, waveformComposer, waveformKeyHash, waveformSetKeyHash)
            }
            Updater.`set-impl`(waveformComposer, waveformMaterialized, ComposeUiNode.SetModifier)
            val waveform = uiState.value.waveform
            val positionValue = positionMs.value
            val durationValue = durationMs.value
            val markerSeconds = commentLocal.map { it.startSeconds }
            // Markers are the start times of the filtered lines. The waveform counts as active
            // only while playing and not buffering, so playing while buffering gives false.
            val isActive = isPlaying.value && !isBuffering.value
            val durationChanged = composer.changed(durationMs)
            // changed(durationMs) compares the State object, not its current value, so the seek
            // callback is rebuilt only when that object or the playerActions instance changes.
            // Again, or keeps both checks running.
            val seekChanged = durationChanged or composer.changedInstance(playerActions)
            var onSeek = composer.rememberedValue()
            if (seekChanged || onSeek == Composer.Empty) {
                onSeek = StateActionCallback(playerActions, durationMs, 12)
                composer.updateRememberedValue(onSeek)
            }
            val seekCallback = onSeek as (Float) -> Unit
            // The two callbacks handed to the waveform differ only by the selector passed with
            // playerActions. Each is rebuilt only when playerActions is a different instance.
            val firstChanged = composer.changedInstance(playerActions)
            var firstAction = composer.rememberedValue()
            if (firstChanged || firstAction == Composer.Empty) {
                firstAction = PlayerControlAction(playerActions, 24)
                composer.updateRememberedValue(firstAction)
            }
            val firstCallback = firstAction as () -> Unit
            val secondChanged = composer.changedInstance(playerActions)
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction == Composer.Empty) {
                secondAction = PlayerControlAction(playerActions, 25)
                composer.updateRememberedValue(secondAction)
            }
            val secondCallback = secondAction as () -> Unit
            RadioPlayerComponents.LyricsWaveform(waveform, positionValue, durationValue, markerSeconds, isActive, seekCallback, firstCallback, secondCallback, composer, 0)
            // Closes the waveform box, so the controls row becomes the column's second child.
            composer.endNode()

            // Controls row: track header, playback controls and toggles
            val playerRow = Dp(20.0f)
            // Padding is 12 dp horizontally and 20 dp vertically. SpaceBetween spreads the header,
            // controls and toggles across the full width.
            val rowModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(12.0f), vertical = playerRow)
            val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val rowConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.`constructor-impl`(composer)
            val rowSetKeyHash = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                LayoutNodeSetup.applyKeyHash(rowKeyHash, rowComposer, rowKeyHash, rowSetKeyHash)
            }
            Updater.`set-impl`(rowComposer, rowMaterialized, ComposeUiNode.SetModifier)
            // Falls back to the alternative text when the main one is missing or blank
            val title = trackInfo.title?.trim()?.takeIf { it.isNotEmpty() }
                ?: trackInfo.extra?.trim()?.takeIf { it.isNotEmpty() }
            // Same fallback for the subtitle: a blank subtitle falls through to detailText, and
            // when both are blank or null the header receives null.
            val subtitle = trackInfo.subtitle?.trim()?.takeIf { it.isNotEmpty() }
                ?: trackInfo.detailText?.trim()?.takeIf { it.isNotEmpty() }
            // The header gets a signed-in flag, true whenever authUser currently holds a user,
            // along with the two action states from the ui state.
            RadioPlayerComponents.TrackHeader(title, subtitle, authUser.value != null, uiState.value.infoActionState, uiState.value.playActionState, onInfoClick, onPlayClick, composer, 0)
            // Forces left-to-right direction only for the playback controls, so their order does
            // not mirror under a right-to-left locale. The rest of the row still follows the
            // surrounding direction.
            CompositionLocalKt.CompositionLocalProvider(
                LocalLayoutDirection.provides(LayoutDirection.Ltr),
                ComposableLambdaKt.rememberComposableLambda(-1283264820, true, @Composable { PlaybackControls(colors, playerActions, showHeader, showArtwork) }, composer, 54),
                composer,
                0x30
            )
            // Toggle buttons sit 8 dp apart in their own row, which is the controls row's last
            // child.
            val togglesPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Dp(8.0f)), Alignment.Top, composer, 6)
            val togglesKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val togglesLocalMap = composer.currentCompositionLocalMap
            val togglesMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier)
            val togglesConstructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(togglesConstructor)
            } else {
                composer.useNode()
            }
            val togglesComposer = Updater.`constructor-impl`(composer)
            val togglesSetKeyHash = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, togglesComposer, togglesPolicy, togglesComposer, togglesLocalMap)
            if (togglesComposer.inserting || togglesComposer.rememberedValue() != togglesKeyHash) {
                LayoutNodeSetup.applyKeyHash(togglesKeyHash, togglesComposer, togglesKeyHash, togglesSetKeyHash)
            }
            Updater.`set-impl`(togglesComposer, togglesMaterialized, ComposeUiNode.SetModifier)
            val repeat: ImageVector = Icons.Default.Repeat
            // A toggle shows the accent color when on and the primary color when off. Its click
            // handler is rebuilt only when playerActions changes instance.
            val repeatTint = if (isRepeatOn.value) colorsAccent else colorsPrimary
            val repeatChanged = composer.changedInstance(playerActions)
            var onRepeatClick = composer.rememberedValue()
            if (repeatChanged || onRepeatClick == Composer.Empty) {
                onRepeatClick = PlayerControlAction(playerActions, 26)
                composer.updateRememberedValue(onRepeatClick)
            }
            RadioPlayerComponents.ToggleIconButton(repeat, repeatTint, onRepeatClick as () -> Unit, composer, 0)
            val shuffle: ImageVector = Icons.Default.Shuffle
            val shuffleTint = if (isShuffleOn.value) colorsAccent else colorsPrimary
            val changed6 = composer.changedInstance(playerActions)
            var newValue16 = composer.rememberedValue()
            if (changed6 || newValue16 == Composer.Empty) {
                newValue16 = PlayerControlAction(playerActions, 27)
                composer.updateRememberedValue(newValue16)
            }
            RadioPlayerComponents.ToggleIconButton(shuffle, shuffleTint, newValue16 as () -> Unit, composer, 0)
            // Closes, in order, the toggles row, the controls row and the column. The outer box
            // stays open, so the tooltip below becomes its child and can overlap the column.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // The two branches use distinct group keys, so switching between having and not having
            // a line replaces the group instead of reading slots written by the other branch.
            if (commentAtPosition == null) {
                composer.startReplaceGroup(1933671198)
                composer.endReplaceGroup()
            } else {
                val line = commentAtPosition.comment
                composer.startReplaceGroup(1933671199)
                // fraction places the tooltip along the track. It stays 0.5 when the duration is
                // not positive or the ratio is not finite. For example, a line at 30 s in a 300000
                // ms track gives 30000 / 300000 = 0.1, while a line at 5 s gives about 0.017,
                // which is clamped up to 0.06.
                var fraction = 0.5f
                if (durationMs.value > 0L) {
                    val rawFraction = (line.startSeconds * 1000L).toFloat() / durationMs.value
                    val finiteFraction = rawFraction.takeIf { it.isFinite() }
                    if (finiteFraction != null) {
                        fraction = finiteFraction.coerceIn(0.06f, 0.94f)
                    }
                }
                // Positions the tooltip under the current line's marker, kept inside the container width
                val edgePaddingPx = composer.consume(LocalDensity).run { Dp(20.0f).roundToPx() }
                // Example at 2x density: the padding is 40 px, so a 1000 px container leaves a 920
                // px track. With fraction 0.1 and a 200 px tooltip, 92 - 100 = -8, plus 40 gives
                // 32. With fraction 0.94 the result is 805, which is clamped to maxX 800. Before
                // anything is measured both widths are 0, so maxX is 0 and offsetX ends at 0.
                val trackWidth = containerWidth.intValue - edgePaddingPx * 2
                val tooltipX = (trackWidth.coerceAtLeast(0) * fraction - tooltipWidthRef.intValue / 2.0f).roundToInt() + edgePaddingPx
                val maxX = (containerWidth.intValue - tooltipWidthRef.intValue.coerceAtLeast(0)).coerceAtLeast(0)
                val offsetX = tooltipX.coerceIn(0, maxX)
                // Negative heights are clamped to 0. Before the waveform reports a height, the
                // tooltip therefore starts at the top of the outer box.
                val offsetY = waveformHeight.intValue.coerceAtLeast(0)
                // A missing translation shows as an empty label. text and progress come straight
                // from the matched line and the match.
                val label = line.translation.orEmpty()
                val text = line.text
                val progress = commentAtPosition.progress
                val alignedModifier = with(boxScope) { Modifier.align(Alignment.TopStart) }
                // The offset lambda is rebuilt only when either coordinate changes. Both changed
                // calls run because of or.
                val offsetChanged = composer.changed(offsetX) or composer.changed(offsetY)
                var offsetProvider = composer.rememberedValue()
                if (offsetChanged || offsetProvider == Composer.Empty) {
                    offsetProvider = TooltipOffset(offsetX, offsetY)
                    composer.updateRememberedValue(offsetProvider)
                }
                val offsetModifier = alignedModifier.offset(offsetProvider as Density.() -> IntOffset)
                var tooltipWidthSetter = composer.rememberedValue()
                if (tooltipWidthSetter == Composer.Empty) {
                    // Reports the tooltip's own measured size back into tooltipWidthRef, which
                    // feeds the centering math on the next pass. zIndex 2 draws the tooltip above
                    // the column it overlaps.
                    tooltipWidthSetter = IntStateUpdater(tooltipWidthRef, 4)
                    composer.updateRememberedValue(tooltipWidthSetter)
                }
                RadioPlayerComponents.CommentTooltip(
                    label,
                    text,
                    progress,
                    offsetModifier.onSizeChanged(tooltipWidthSetter as (IntSize) -> Unit).zIndex(2.0f),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

            // Closes the outer box, the last open node. The trace end mirrors the trace start at
            // the top of invoke.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing has changed and skipping is allowed, so the whole group is reused as it
            // stands.
            composer.skipToGroupEnd()
        }
    }
}
