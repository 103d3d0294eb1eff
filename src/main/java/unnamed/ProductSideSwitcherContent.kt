/*
 * Draws a slide-out side panel over full-screen content. One animated fraction in scrimAnimatable,
 * from 0 (closed) to 1 (open), sets the scrim alpha, the handle offset, and the panel's offset and
 * alpha. Dragging the edge handle adds pixels to offsetState and snaps the fraction to offset
 * divided by swipeRange; on release the panel settles open or closed around the halfway point.
 * Taps on the handle, the scrim or an item write expandedState and animate the fraction at the
 * same point, so callers must pass both holders together.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.elbevex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * All state comes from the caller by reference, and only the interaction sources are remembered
 * here. The animatable, offset and expanded flag therefore last only as long as the caller keeps
 * them. swipeRange is the panel's travel in pixels and is used as a divisor while dragging.
 */
class ProductSideSwitcherContent(
    private val modifier: Modifier,
    private val scrimAnimatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val density: Density,
    private val swipeRange: Float,
    private val accentColor: Color,
    private val expandedState: MutableState<Boolean>,
    private val offsetState: MutableFloatState,
    private val selectedSide: SideType,
    private val enabled: Boolean,
    private val onSelect: (SideType) -> Unit,
    private val onReelsClick: () -> Unit
) {

    /**
     * This reads scrimAnimatable.value during composition and layout, so every snap or animation
     * frame redraws the scrim, handle and panel.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Dimmed backdrop shown while the panel is (partly) open; tapping it closes the panel
            if (scrimAnimatable.value > 0.01f) {
                // The scrim is left out of composition below 0.01 rather than drawn at zero alpha.
                // That way a closed panel leaves no full-screen click catcher over the content
                // beneath it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // Opacity equals the open fraction, so at 0.5 the black layer is half
                            // transparent and at 1 it is opaque.
                            this.alpha = scrimAnimatable.value
                        }
                        .background(Color.Black)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The flag is cleared first and then the fraction animates down. The
                            // scrim itself leaves composition once the value falls to 0.01.
                            expandedState.value = false
                            scope.launch { scrimAnimatable.animateTo(0f) }
                        }
                )
            }

            // Edge handle: drag or tap to open and close the panel
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset {
                        // The handle shifts right by up to its own 22 dp width as the panel opens.
                        // For example, at fraction 0.5 and density 2 it moves 22 px.
                        IntOffset(
                            x = with(density) { (scrimAnimatable.value * 22.dp.toPx()).roundToInt() },
                            y = 0
                        )
                    }
                    .width(22.dp)
                    .height(150.dp)
                    .pointerInput(expandedState.value) {
                        // Keying pointerInput on expandedState restarts the detector when the flag
                        // changes. onDragStart seeds the offset from the current fraction so a
                        // drag continues from the visible position: with swipeRange 300 and
                        // fraction 1, the offset starts at 300. On release, more than half the
                        // range opens the panel, so an offset of 160 opens it and 140 closes it.
                        detectHorizontalDragGestures(
                            onDragStart = {
                                offsetState.floatValue = scrimAnimatable.value * swipeRange
                            },
                            onDragEnd = {
                                val open = offsetState.floatValue > swipeRange / 2f
                                expandedState.value = open
                                scope.launch { scrimAnimatable.animateTo(if (open) 1f else 0f) }
                            }
                        ) { _, dragAmount ->
                            offsetState.floatValue = offsetState.floatValue + dragAmount
                            // The offset itself is never clamped, so overshooting stores values
                            // above swipeRange or below zero while the fraction stays in 0 to 1.
                            // With range 300 and offset 450, the fraction is 1, and the extra 150
                            // px must be dragged back before the panel moves.
                            scope.launch {
                                scrimAnimatable.snapTo((offsetState.floatValue / swipeRange).coerceIn(0f, 1f))
                            }
                        }
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The flag is toggled first, and the next line reads the new value to
                        // choose the animation target.
                        expandedState.value = !expandedState.value
                        scope.launch { scrimAnimatable.animateTo(if (expandedState.value) 1f else 0f) }
                    },
                contentAlignment = Alignment.CenterStart
            ) {
                // This is a thin gradient bar, brightest in the middle and 72 percent of the
                // handle's height (108 dp of 150 dp).
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .width(4.dp)
                        .fillMaxHeight(0.72f)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    accentColor.copy(alpha = 0.15f),
                                    accentColor.copy(alpha = 0.95f),
                                    accentColor.copy(alpha = 0.15f)
                                )
                            )
                        )
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(3.dp),
                            ambientColor = accentColor.copy(alpha = 0.35f)
                        )
                )
            }

            // The panel's x offset is (fraction - 1) * swipeRange, so it sits swipeRange px left
            // of its place when closed and at 0 when open. With range 300 at fraction 0.25, x is
            // -225. Its alpha follows the same fraction.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset {
                        IntOffset(
                            x = ((scrimAnimatable.value - 1f) * swipeRange).roundToInt(),
                            y = 0
                        )
                    }
                    .graphicsLayer {
                        this.alpha = scrimAnimatable.value
                    }
                    .padding(start = 10.dp)
                    .shadow(
                        elevation = 16.dp,
                        shape = RoundedCornerShape(22.dp),
                        ambientColor = accentColor.copy(alpha = 0.25f)
                    )
                    .clip(RoundedCornerShape(22.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xF0221C1E),
                                Color(0xF0141012)
                            )
                        )
                    )
                    .border(1.dp, accentColor.copy(alpha = 0.35f), RoundedCornerShape(22.dp))
                    .padding(
                        vertical = 12.dp,
                        horizontal = 10.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Radio shows as selected only when it is the chosen side and enabled is false.
                // Because enabled alone marks the reels item as selected, a side item and reels
                // are never highlighted together.
                val radioIsActive = (selectedSide == SideType.Radio) && !enabled
                sideProductItem(
                    imageVector = Icons.Default.Radio,
                    label = "رادیو",
                    selected = radioIsActive,
                    tint = AppTheme.lightColors.accent,
                    onClick = {
                        onSelect(SideType.Radio)
                        expandedState.value = false
                        scope.launch { scrimAnimatable.animateTo(0f) }
                    }
                )

                // This uses the same rule as radio: the chosen side counts as active only while
                // enabled is false.
                val tvIsActive = (selectedSide == SideType.Tv) && !enabled
                sideProductItem(
                    imageVector = Icons.Default.Tv,
                    label = "تی\u200cوی",
                    selected = tvIsActive,
                    tint = AppTheme.darkColors.accent,
                    onClick = {
                        onSelect(SideType.Tv)
                        expandedState.value = false
                        scope.launch { scrimAnimatable.animateTo(0f) }
                    }
                )

                // The reels item uses a drawable painter and a gradient brush. Its click calls
                // onReelsClick instead of onSelect and then closes the panel the same way as the
                // other items.
                sideProductItem(
                    painter = painterResource(id = R.drawable.ic_reels),
                    label = "ریلز",
                    selected = enabled,
                    tint = Color(0xFFE1306C),
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF7C3AED),
                            Color(0xFFDB2777),
                            Color(0xFFF59E0B)
                        )
                    ),
                    onClick = {
                        onReelsClick()
                        expandedState.value = false
                        scope.launch { scrimAnimatable.animateTo(0f) }
                    }
                )
            }
        }
    }
}
