/*
 * Renders one playlist card for a lazy list. `invoke` looks up `items[idx]` and emits a column
 * containing a square cover box, a spacer, the name and a count line. The cover box layers album
 * art, a visibility badge, optional pending and view-count badges, and a bottom row of edit, share
 * and delete actions. Each layout node is opened with `startReusableNode`, created or reused,
 * configured, and closed with `endNode` in strict nesting. The click lambdas are kept in the
 * composer's remembered slots and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements `Function4` so an instance can stand where a lazy items content lambda of (scope,
 * index, composer, change flags) is expected. All fields are vals captured at construction.
 * `selectedKey` marks the selected card, and `pendingDelete` is only handed to the delete handler.
 */
class ContentItemRenderer(
    val items: List<PlaylistSummary>,
    val selectedKey: String?,
    val isEditable: Boolean,
    val isActive: Boolean,
    val onItemClick: () -> Unit,
    val onItemLongClick: (String) -> Unit,
    val palette: ThemeColors,
    val onEditClick: (String) -> Unit,
    val onShareClick: (PlaylistSummary) -> Unit,
    val pendingDelete: MutableState<PlaylistSummary?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * `argInt` carries change bits from the caller; `idx` must be a valid index into `items`,
     * otherwise `items[idx]` throws `IndexOutOfBoundsException`.
     */
    override fun invoke(itemScope: LazyItemScope, idx: Int, composer: Composer, argInt: Int) {
        var argInt = argInt
        // Mark which parameters changed since the last composition
        if ((argInt and 0b110) == 0) {
            // When the caller left the two low flag bits for `itemScope` at zero, the composer is
            // asked directly: 4 records a change, 2 records no change.
            argInt = (if (composer.changed(itemScope)) 4 else 2) or argInt
        }
        if ((argInt and '0'.code) == 0) {
            // Same treatment for `idx`, using 32 for a change and 16 for no change, so each
            // parameter keeps its own bit pair.
            argInt = argInt or (if (composer.changed(idx)) 32 else 16)
        }
        // Skipping needs the no-change bits of both parameters. For example, if `idx` changed, bit
        // 32 is set instead of 16, the masked value no longer matches, and the body runs again.
        if ((argInt and 0b10010011) == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Tracing is started only while a trace is active; the matching `traceEventEnd` at the
            // end of the method is guarded by the same check.
            traceEventStart(-632812321, argInt, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        val item = items[idx]
        // Every group and node opened after this point is closed before the matching
        // `endReplaceGroup` near the end, so the slot table stays balanced.
        composer.startReplaceGroup(2038056257)
        val uidValue = item.uid
        val isPublic = item.isPublic
        val views = item.views
        // A null uid becomes an empty string, which makes `interaction` false below and disables
        // the card's click.
        val uid = (uidValue ?: "")
        // Plain `==` is used, so a null `selectedKey` matches an item whose `playlistId` is also
        // null.
        val isSelected = (selectedKey == item.playlistId)
        // The clip is applied before background and border, so both are drawn inside the same
        // rounded shape.
        var cardModifier = ModifierShapes.roundedClip(Modifier.fillMaxWidth(), 28f)
        val cardBackground = androidx.compose.ui.graphics.Color(4280491808L)
        val borderColor = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.06f)
        cardModifier = cardModifier.background(cardBackground)
        cardModifier = ModifierShapes.roundedBorder(28f, cardModifier, 1.dp, borderColor)
        val interaction = !uid.isBlank()
        val editable = isEditable
        val changedEditable = composer.changed(editable)
        val active = isActive
        val changedActive = composer.changed(active)
        val onItemClick = onItemClick
        // The non-short-circuit `or` makes every `changed` call run on every pass, so each one
        // reads its slot in the same order each time.
        val changed2 = changedEditable or changedActive or composer.changed(onItemClick) or composer.changed(onItemLongClick) or composer.changed(uid)
        var interactionValue = composer.rememberedValue()
        // `Composer.Empty` appears on first composition; after that the cached handler is reused
        // until one of the five inputs above changes.
        if (changed2 || interactionValue == Composer.Empty) {
            interactionValue = ItemClickHandler(editable, active, onItemClick, onItemLongClick, uid)
            composer.updateRememberedValue(interactionValue)
        }
        @Suppress("UNCHECKED_CAST")
        val columnModifier = cardModifier.clickable(enabled = interaction, onClick = interactionValue as () -> Unit)
            .padding(14.dp)

        // Card column node
        val columnLayoutPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // The compound key hash is written to the node only when inserting or when the remembered
        // copy differs, which avoids redundant updates on recomposition.
        val layoutMetrics = composer.compoundKeyHash
        val provider = composer.currentCompositionLocalMap
        val columnPadderModifier = composer.materializeModifier(columnModifier)
        val columnConstructor = ComposeUiNode.Constructor
        // Guards that nodes are being emitted into a real applier before any node is created or
        // reused.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A fresh node is created on first insertion; otherwise the existing node at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(columnConstructor)
        } else {
            composer.useNode()
        }
        // Sets the measure policy and composition locals on the current node; the returned value
        // feeds `applyKeyHash` below.
        val mapApplier = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, composer, columnLayoutPolicy, composer, provider)
        if (composer.inserting || composer.rememberedValue() != layoutMetrics) {
            LayoutNodeSetup.applyKeyHash(layoutMetrics, composer, layoutMetrics, mapApplier)
        }
        // The modifier is set last, after policy and locals are in place.
        Updater<ComposeUiNode>(composer).set(columnPadderModifier, ComposeUiNode.SetModifier)

        // Cover box node
        var cornerRadius = 22f
        // `fillMaxWidth` plus `aspectRatio(1f)` makes the cover a square as wide as the card's
        // padded content.
        var boxModifier = ModifierShapes.roundedClip(Modifier.fillMaxWidth().aspectRatio(1f), cornerRadius)
        val cardBackground2 = palette.surface
        val boxAligned = boxModifier.background(cardBackground2)
        val layoutPolicy2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val p6 = composer.compoundKeyHash
        val p8 = composer.currentCompositionLocalMap
        val boxModifierMaterialized = composer.materializeModifier(boxAligned)
        val boxConstructor = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxConstructor)
        } else {
            composer.useNode()
        }
        val mapBoxScope = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, composer, layoutPolicy2, composer, p8)
        if (composer.inserting || composer.rememberedValue() != p6) {
            LayoutNodeSetup.applyKeyHash(p6, composer, p6, mapBoxScope)
        }
        Updater<ComposeUiNode>(composer).set(boxModifierMaterialized, ComposeUiNode.SetModifier)
        val boxScopeInstance: BoxScope = BoxScopeInstance
        // `approvedCoverPath` wins when non-null; otherwise `coverPath` is used, and the result is
        // normalized before loading.
        val normalized = StringUtils.normalize(item.approvedCoverPath ?: item.coverPath)
        val contentScaleCrop = ContentScale.Crop
        // The art fills the whole box and is cropped to it, so non-square images keep their
        // proportions.
        composeIn(composer) { AlbumArt(normalized, null, Modifier.fillMaxSize(), contentScaleCrop) }

        // Visibility badge
        var statusModifier = with(boxScopeInstance) { Modifier.align(Alignment.TopEnd) }
            .padding(10.dp)
            .size(36.dp)
        // `cornerRadius` is reused here, after the cover box has already taken its value of 22f.
        cornerRadius = 12f
        statusModifier = ModifierShapes.roundedClip(statusModifier, cornerRadius)
        // Comparing against `Boolean.TRUE` treats a null `isPublic` as private. The same test
        // picks the icon, tint, pending badge, share color and subtitle below.
        val statusBackground = isPublic == java.lang.Boolean.TRUE
        val statusColor = if (statusBackground) {
            androidx.compose.ui.graphics.Color(4279286145L).copy(alpha = 0.25f)
        } else {
            androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.55f)
        }
        // Reassigning `boxModifier` does not change the cover box, whose modifier was already
        // materialized and set.
        boxModifier = statusModifier.background(statusColor)
        // A centered box policy keeps the 18 dp icon in the middle of the 36 dp badge.
        val layoutPolicy3 = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val p69 = composer.compoundKeyHash
        val p70 = composer.currentCompositionLocalMap
        val statusModifierMaterialized = composer.materializeModifier(boxModifier)
        val statusConstructor = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(statusConstructor)
        } else {
            composer.useNode()
        }
        val mapStatusBox = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, composer, layoutPolicy3, composer, p70)
        if (composer.inserting || composer.rememberedValue() != p69) {
            LayoutNodeSetup.applyKeyHash(p69, composer, p69, mapStatusBox)
        }
        Updater<ComposeUiNode>(composer).set(statusModifierMaterialized, ComposeUiNode.SetModifier)
        val statusIcon = if (isPublic == java.lang.Boolean.TRUE) Icons.Default.Public else Icons.Default.Lock
        val iconTint = if (isPublic == java.lang.Boolean.TRUE) {
            androidx.compose.ui.graphics.Color(4281652121L)
        } else {
            androidx.compose.ui.graphics.Color.White.copy(alpha = 0.55f)
        }
        Icon(statusIcon, null, Modifier.size(18.dp), iconTint, composer, 432, 0)
        // Closes only the badge node; the cover box stays open so the following badges and the
        // action row become its children.
        composer.endNode()

        // Pending approval badge for shared playlists
        if (isPublic == java.lang.Boolean.TRUE && item.approvalStatus.equals("PENDING", ignoreCase = true)) {
            // Each branch opens its own keyed group, even an empty one, so switching between them
            // replaces rather than misaligns slots.
            composer.startReplaceGroup(-486089136)
            val pendingModifier = ModifierShapes.roundedClip(
                with(boxScopeInstance) { Modifier.align(Alignment.TopStart) }.padding(10.dp),
                10f
            )
                .background(palette.accent.copy(alpha = 0.22f))
                .padding(horizontal = 8.dp, vertical = 4.dp)
            val layoutPolicy4 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val pendingKeyHash = composer.compoundKeyHash
            val pendingLocals = composer.currentCompositionLocalMap
            val pendingModifierMaterialized = composer.materializeModifier(pendingModifier)
            val pendingConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(pendingConstructor)
            } else {
                composer.useNode()
            }
            val mapPendingBox = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, composer, layoutPolicy4, composer, pendingLocals)
            if (composer.inserting || composer.rememberedValue() != pendingKeyHash) {
                LayoutNodeSetup.applyKeyHash(pendingKeyHash, composer, pendingKeyHash, mapPendingBox)
            }
            Updater<ComposeUiNode>(composer).set(pendingModifierMaterialized, ComposeUiNode.SetModifier)
            // The label uses the accent color at 9 sp and may wrap, since `maxLines` is
            // `Int.MAX_VALUE`.
            Text(
                "در انتظار تایید", Modifier, palette.accent, 9.sp, null, FontWeight.Black, null,
                TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, true, Int.MAX_VALUE, 1,
                null, TextStyle.Default, composer, 199686, 0, 131026
            )
            // Closes the pending box, then its branch group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-485476979)
            composer.endReplaceGroup()
        }

        // View count badge for approved playlists
        if (item.isApproved() && (views ?: 0) > 0) {
            composer.startReplaceGroup(-485349011)
            val viewsText = NumberFormatter.formatInt(views ?: 0) + " بازدید"
            val viewsModifier = ModifierShapes.roundedClip(
                with(boxScopeInstance) { Modifier.align(Alignment.BottomStart) }.padding(10.dp),
                8f
            )
                .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.55f))
                .padding(horizontal = 8.dp, vertical = 4.dp)
            // No separate box node here; alignment, background and padding all ride on the `Text`
            // modifier.
            Text(
                viewsText, viewsModifier, androidx.compose.ui.graphics.Color.White, 10.sp, null, FontWeight.Bold, null,
                TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, true, Int.MAX_VALUE, 1,
                null, TextStyle.Default, composer, 200064, 0, 131024
            )
            composer.endReplaceGroup()
        } else {
            // The empty group with its own key keeps the slot layout consistent when the views
            // badge is absent.
            composer.startReplaceGroup(-484677427)
            composer.endReplaceGroup()
        }

        // Action row
        var isShareEnabled = true
        // The action row spans the cover's full width at its bottom edge over a translucent black
        // strip.
        val rowModifier = with(boxScopeInstance) { Modifier.align(Alignment.BottomCenter) }
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.55f))
            .padding(horizontal = 8.dp, vertical = 8.dp)
        // `SpaceEvenly` spreads the three actions with equal gaps, centered vertically.
        val rowLayoutPolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
        val rowLayoutMetrics = composer.compoundKeyHash
        val rowProvider = composer.currentCompositionLocalMap
        val rowModifierMaterialized = composer.materializeModifier(rowModifier)
        val rowConstructor = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowConstructor)
        } else {
            composer.useNode()
        }
        val mapRowScope = LayoutNodeSetup.applyPolicyAndLocals(ComposeUiNode.Companion, composer, rowLayoutPolicy, composer, rowProvider)
        if (composer.inserting || composer.rememberedValue() != rowLayoutMetrics) {
            LayoutNodeSetup.applyKeyHash(rowLayoutMetrics, composer, rowLayoutMetrics, mapRowScope)
        }
        Updater<ComposeUiNode>(composer).set(rowModifierMaterialized, ComposeUiNode.SetModifier)
        val editIcon = Icons.Default.Edit
        val editIconTint = androidx.compose.ui.graphics.Color(4280491808L)
        val editColor = palette.accent
        // True when the card is active or not editable. For example, `isActive` = false and
        // `isEditable` = true gives false; the value is passed as `PlaylistCoverAction`'s fourth
        // argument.
        val isEditableNav = isActive || !isEditable
        val changedEditableFlag = composer.changed(isEditable)
        // Again every `changed` call is evaluated, keeping slot reads in a fixed order; the edit
        // handler is rebuilt when any of these five inputs change.
        val changedEdit = composer.changed(isActive) or changedEditableFlag or composer.changed(onItemClick) or composer.changed(uid) or composer.changed(onEditClick)
        var onEditValue = composer.rememberedValue()
        if (changedEdit || onEditValue == Composer.Empty) {
            val onItemClickS = onItemClick
            val onEditClickS = onEditClick
            val isEditableS = isEditable
            val isActiveS = isActive
            // This handler is built with `uid` and `onEditClick` in place of the long-click
            // callback used for the card.
            val editHandler = ItemClickHandler(isEditableS, isActiveS, onItemClickS, uid, onEditClickS)
            composer.updateRememberedValue(editHandler)
            onEditValue = editHandler
        }
        @Suppress("UNCHECKED_CAST")
        PlaylistCoverAction(editIcon, editIconTint, editColor, isEditableNav, false, onEditValue as () -> Unit, composer, 24624)
        val linkIcon = Icons.Default.Share
        val linkTint = androidx.compose.ui.graphics.Color.White
        // Public items get a solid share color; private or null ones get a faint white.
        val linkColor = if (isPublic == java.lang.Boolean.TRUE) {
            androidx.compose.ui.graphics.Color(4279286145L)
        } else {
            androidx.compose.ui.graphics.Color.White.copy(alpha = 0.15f)
        }
        // Approved or selected items pass false. For example, a selected unapproved item gives
        // false, and an unselected, unapproved one keeps true.
        if (item.isApproved() || isSelected) {
            isShareEnabled = false
        }
        val onShareClick = onShareClick
        // `changedInstance` compares `item` by reference, so a new but equal summary still
        // rebuilds the share handler.
        val changedLink = composer.changed(onShareClick) or composer.changedInstance(item)
        var linkValue = composer.rememberedValue()
        if (changedLink || linkValue == Composer.Empty) {
            linkValue = ShareClickHandler(onShareClick, item)
            composer.updateRememberedValue(linkValue)
        }
        @Suppress("UNCHECKED_CAST")
        PlaylistCoverAction(linkIcon, linkTint, linkColor, isShareEnabled, isSelected, linkValue as () -> Unit, composer, 48)
        val deleteIcon = Icons.Default.Delete
        val deleteTint = androidx.compose.ui.graphics.Color(4294747557L)
        val deleteColor = androidx.compose.ui.graphics.Color(4293870660L).copy(alpha = 0.22f)
        // The delete action gets `!isSelected`, so the selected card passes false and other cards
        // pass true.
        val isSelectedDelete = !isSelected
        val changedDelete = composer.changedInstance(item)
        var deleteValue = composer.rememberedValue()
        // The delete handler closes over `item` and the shared `pendingDelete` state and is
        // rebuilt only when the `item` instance changes.
        if (changedDelete || deleteValue == Composer.Empty) {
            val pendingDeleteS = pendingDelete
            deleteValue = DeleteClickHandler(item, pendingDeleteS, 2)
            composer.updateRememberedValue(deleteValue)
        }
        @Suppress("UNCHECKED_CAST")
        PlaylistCoverAction(deleteIcon, deleteTint, deleteColor, isSelectedDelete, isSelected, deleteValue as () -> Unit, composer, 432)
        // The first `endNode` closes the action row and the second closes the cover box, matching
        // the order they were opened.
        composer.endNode()
        composer.endNode()
        // Adds 12 dp between the cover and the title.
        Spacer(Modifier.height(12.dp), composer, 6)
        // The display name is limited to one line and ellipsized when too long.
        Text(
            item.getDisplayName(), Modifier, palette.textPrimary, 15.sp, null, FontWeight.Black, null,
            TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Ellipsis, true, 1, 1,
            null, TextStyle.Default, composer, 199680, 3120, 120786
        )
        // Media and video counts are added, each defaulting to 0 when `count` or the field is
        // null. For example, media 3 and videos 2 gives 5.
        val countText = (item.count?.media ?: 0) + (item.count?.videos ?: 0)
        // The subtitle suffix depends on the same `Boolean.TRUE` test, so a null `isPublic` gets
        // the private wording.
        val subtitleText = if (isPublic == java.lang.Boolean.TRUE) " · اشتراکی" else " · شخصی"
        val finalText = NumberFormatter.formatInt(countText) + " قطعه" + subtitleText
        Text(
            finalText, Modifier.padding(top = 4.dp), palette.textSecondary, 11.sp, null, null, null,
            TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip, true, Int.MAX_VALUE, 1,
            null, TextStyle.Default, composer, 3120, 0, 131056
        )
        // Closes the card column opened at the start, after all its children.
        composer.endNode()
        // Closes the replace group opened right after the item lookup.
        composer.endReplaceGroup()
        if (isTraceInProgress()) traceEventEnd()
    }
}
