package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Clips to a rounded rectangle whose corners have the given radius in dp. */
fun Modifier.roundedClip(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** A border of the given width and colour along a rounded rectangle whose corners have the given radius in dp. */
fun Modifier.roundedBorder(radius: Float, width: Dp, color: Color): Modifier = border(width, color, RoundedCornerShape(radius.dp))

// The two under the other names (JVM names apart where a form would clash with the extension) and argument orders the screens call them by.
fun Modifier.clipRounded(radius: Float) = roundedClip(radius)

fun Modifier.rounded(radius: Float) = roundedClip(radius)

fun Modifier.roundedCorners(radius: Dp) = roundedClip(radius.value)

fun Modifier.roundedCorners(radius: Float) = roundedClip(radius)

fun Modifier.roundCorners(radius: Float) = roundedClip(radius)

/** The person cards' clip: rounded corners of the given radius. */
fun squircleClip(modifier: Modifier, cornerRadius: Dp) = modifier.roundedClip(cornerRadius.value)

@JvmName("roundedClipOf")
fun roundedClip(modifier: Modifier, radius: Float) = modifier.roundedClip(radius)

fun roundedClip(radius: Float, modifier: Modifier) = modifier.roundedClip(radius)

@JvmName("clipRoundedOf")
fun clipRounded(modifier: Modifier, radius: Float) = modifier.roundedClip(radius)

fun clipRounded(modifier: Modifier, radius: Dp) = modifier.roundedClip(radius.value)

fun roundedBorder(radius: Float, modifier: Modifier, width: Dp, color: Color) = modifier.roundedBorder(radius, width, color)

object ModifierShapes {
    @JvmName("roundedClipOf")
fun roundedClip(modifier: Modifier, radius: Float) = modifier.roundedClip(radius)

    fun rounded(modifier: Modifier, radius: Float) = modifier.roundedClip(radius)

    fun roundClip(modifier: Modifier, radius: Float) = modifier.roundedClip(radius)

    fun clipRounded(radius: Float, modifier: Modifier) = modifier.roundedClip(radius)

    fun clipCorners(radius: Float, modifier: Modifier) = modifier.roundedClip(radius)

    fun roundedBorder(roundedCornerRadius: Float, modifier: Modifier, borderWidth: Dp, borderColor: Color) =
        modifier.roundedBorder(roundedCornerRadius, borderWidth, borderColor)

    fun border(radius: Float, modifier: Modifier, width: Dp, color: Color) = modifier.roundedBorder(radius, width, color)
}

typealias ShapeModifiers = ModifierShapes

typealias ModifierHelper = ModifierShapes

typealias LayoutHelpers = ModifierShapes

typealias LayoutUtils = ModifierShapes
