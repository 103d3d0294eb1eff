/*
 * Seeks a SeekableTransitionState to a positive saved fraction or snaps it to topEntry at zero;
 * negative fractions do nothing.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState

private suspend fun <T> seekTransitionSuspend(
    lastTransitionFraction: Float,
    transitionState: SeekableTransitionState<T>,
    topEntry: T
) {
    if (lastTransitionFraction > 0) transitionState.seekTo(lastTransitionFraction)

    if (lastTransitionFraction == 0f) transitionState.snapTo(topEntry)
}
