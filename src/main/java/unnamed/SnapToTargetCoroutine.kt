/*
 * Moves an Animatable straight to the target value with no animation in between.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun snapToTarget(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float) {
    animatable.snapTo(targetValue)
}
