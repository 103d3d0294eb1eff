/*
 * Draws an edge switcher for choosing a content tab and the round, labelled buttons that go inside
 * it. ProductSideSwitcher picks a background colour and remembers three pieces of state: an
 * Animatable running from 0f (closed) to 1f (open), an open flag, and a drag offset. It passes all
 * of them to ProductSideSwitcherContent. In this code, animToState is the only place that changes
 * the open state: it sets the flag at once and then springs the Animatable toward the matching
 * end. SideProductItem draws one button whose fill, border, tint and text weight follow selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * Renders the side switcher: an edge handle that opens the panel of the radio, TV and reels items
 * (ProductSideSwitcherContent); enabled while the reels show.
 */
@androidx.compose.runtime.Composable
fun ProductSideSwitcher(
    side: ContentTab, onSelect: (ContentTab) -> Unit, onDismiss: () -> Unit,
    enabled: Boolean, modifier: Modifier
) {
    // When enabled the colour is fixed; otherwise the Radio tab takes the light palette's accent
    // and any other tab takes the dark palette's accent.
    val bg  = if (enabled) Color(0xFFE1306C) else if (side == ContentTab.Radio) AppTheme.lightColors.accent else AppTheme.darkColors.accent
    // Animations launched into this scope are cancelled when the switcher leaves composition.
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val density = androidx.compose.ui.platform.LocalDensity.current
    // The panel slides 72dp to open.
    val travelPx = with(density) { 72.dp.toPx() }
    // Open progress from 0f to 1f, kept across recompositions; animToState animates it.
    val anim = androidx.compose.runtime.remember { androidx.compose.animation.core.Animatable(0f) }
    // The target open state, which can already be true or false while anim is still moving toward
    // it.
    val wasEn = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    // The drag offset starts at 0f; here it is only handed on to ProductSideSwitcherContent.
    val drag = androidx.compose.runtime.remember { androidx.compose.runtime.mutableFloatStateOf(0f) }
    // Any change of side or availability closes the switcher again.
    androidx.compose.runtime.LaunchedEffect(side, enabled) {
        // This also runs on first composition, so the switcher starts closed.
        animToState(scope, wasEn, anim, false)
    }
    // Layout direction is fixed to LTR so the handle and panel lay out the same in right-to-left
    // locales.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.ui.platform.LocalLayoutDirection provides androidx.compose.ui.unit.LayoutDirection.Ltr
    ) {
        // The side panel (radio, TV, reels) behind its edge handle; the states above drive it.
        ProductSideSwitcherContent(modifier, anim, scope, density, travelPx, bg, wasEn, drag, side, enabled, onSelect, onDismiss).invoke()
    }
}

// Stores the open state and animates the switcher towards it.
fun animToState(
    scope: kotlinx.coroutines.CoroutineScope,
    state: androidx.compose.runtime.MutableState<Boolean>,
    anim: androidx.compose.animation.core.Animatable<Float, *>,
    enabled: Boolean
) {
    // The flag is set before the animation starts, so readers see the target right away.
    state.value = enabled
    // Launching keeps the caller from suspending; a later call's animateTo interrupts this one, so
    // the last call wins.
    scope.launch {
        // A damping ratio of 0.82 is below 1, so the spring overshoots its target slightly before
        // it settles.
        anim.animateTo(if (enabled) 1f else 0f, androidx.compose.animation.core.spring(0.82f, androidx.compose.animation.core.Spring.StiffnessMediumLow))
    }
}

/**
 * Draws one switcher button; painter is used over icon when both are given, and with neither the
 * circle stays empty.
 */
@androidx.compose.runtime.Composable
fun SideProductItem(
    icon: androidx.compose.ui.graphics.vector.ImageVector? = null, painter: androidx.compose.ui.graphics.painter.Painter? = null,
    label: String, selected: Boolean,
    selectedColor: androidx.compose.ui.graphics.Color, selectedGradient: Brush? = null,
    onClick: () -> Unit
) {
    // A separate interaction source with indication = null means taps show no ripple.
    val source = androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
    // Padding comes after clickable, so the padded margin also responds to taps.
    androidx.compose.foundation.layout.Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).clickable(interactionSource = source, indication = null, onClick = onClick).padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        // A gradient fill applies only when the item is selected and a gradient is given;
        // otherwise the fill is solid selectedColor, or faint white when not selected.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(44.dp).clip(androidx.compose.foundation.shape.CircleShape)
                .then(if (selected && selectedGradient != null) Modifier.background(selectedGradient)
                else Modifier.background(if (selected) selectedColor else androidx.compose.ui.graphics.Color.White.copy(alpha = 0.06f)))
                .border(1.dp, if (selected) selectedColor.copy(alpha = 0.90f) else androidx.compose.ui.graphics.Color.White.copy(alpha = 0.12f), androidx.compose.foundation.shape.CircleShape),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            // Tint is white over a gradient, a fixed colour over a solid selected fill, and white
            // at alpha 0.78 when not selected.
            val tintColor = if (selected) {
                if (selectedGradient != null) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color(0xFF1A1517)
            } else androidx.compose.ui.graphics.Color.White.copy(alpha = 0.78f)
            if (painter != null) Icon(painter, contentDescription = label, modifier = Modifier.size(22.dp), tint = tintColor)
            else if (icon != null) Icon(icon, contentDescription = label, modifier = Modifier.size(22.dp), tint = tintColor)
        }
        androidx.compose.foundation.layout.Spacer(Modifier.height(4.dp))
        // The label is drawn below the circle, in Black weight when selected and Bold otherwise.
        Text(
            text = label, color = if (selected) selectedColor else androidx.compose.ui.graphics.Color.White.copy(alpha = 0.55f),
            fontSize = 10.sp, fontWeight = if (selected) androidx.compose.ui.text.font.FontWeight.Black else androidx.compose.ui.text.font.FontWeight.Bold
        )
    }
}
