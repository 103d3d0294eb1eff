/*
 * Runs one of two endless panel animation loops, chosen by mode, until the scope is cancelled.
 * Mode 0 moves a drifting halo offset based on time since the panel was created. Any other mode
 * eases alpha toward a synthetic level while the panel is expanded and decays it while the panel
 * is collapsed. The drift speed reads the alpha that the other loop writes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implements a suspend function type, so an instance can be passed wherever such a block is
 * expected.
 */
class WaveAnimationCoroutine(
    val mode: Int,
    val animation: PanelStateController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    suspend fun invokeSuspend(androidRuntime: CoroutineScope) {
        when (mode) {
            0 -> {
                while (androidRuntime.isActive) {
                    // Elapsed seconds since the panel was created.
                    val t = (System.currentTimeMillis() - animation.createdAtMillis) / 1000.0
                    // Alpha 0 gives speed 0.5 and alpha 1 gives 1.5, so a higher level makes the
                    // drift move faster.
                    val speed = animation.alphaAnimatable.value + 0.5
                    // Each axis sums two waves, so driftX stays within ±50 and driftY within ±46.
                    val driftX = sin(t * 0.12 * speed) * 28.0 +
                        cos(t * 0.18 * speed) * 22.0
                    val driftY = cos(t * 0.14 * speed) * 26.0 +
                        sin(t * 0.2 * speed) * 20.0
                    animation.offsetAnimatable.value = HaloDrift(driftX.toFloat(), driftY.toFloat())
                    delay(120)
                }
            }

            else -> {
                // Decaying at 0.9 per step plus this amount settles at 0.18, since 0.18 × 0.9 +
                // 0.018 = 0.18.
                val idleAlpha = 0.018000001f
                while (androidRuntime.isActive) {
                    if (animation.expanded) {
                        val t = System.currentTimeMillis() / 1000.0
                        // Pseudo level built from overlapping sine waves.
                        val musicEnergy =
                            (abs(sin(t * 1.15)) * (abs(sin(t * 2.4)) * 0.38) + 0.22 + abs(sin(t * 5.1)) * 0.22 + abs(sin(t * 0.7)) * 0.12).toFloat()
                                .coerceIn(0.08f, 1f)
                        val targetAlpha = musicEnergy
                        // Each 48 ms step moves 35% of the way toward the target. For example, 0.2
                        // moving toward 0.8 becomes 0.41.
                        animation.alphaAnimatable.value =
                            animation.alphaAnimatable.value * 0.65f + targetAlpha * 0.35f
                        delay(48)
                    } else {
                        // For example, 0.5 becomes 0.468 after one 400 ms step.
                        animation.alphaAnimatable.value =
                            animation.alphaAnimatable.value * 0.9f + idleAlpha
                        delay(400)
                    }
                }
            }
        }
    }
}
