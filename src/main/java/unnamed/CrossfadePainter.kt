/*
 * A Painter that blends from one painter to another over durationInMillis, timed by the uptime
 * clock from the first draw. Each onDraw computes the elapsed fraction, draws both painters
 * centered and scaled by scaleFactor with matching opacities, and once the fraction reaches 1
 * drops the old painter and draws only the new one. The alpha and color filter the caller sets are
 * held in state and applied to both inner painters.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times

class CrossfadePainter(
    var from: Painter?,
    val to: Painter?,
    val scaleFactor: ContentScale,
    val durationInMillis: Int,
    val fade: Boolean
) : Painter() {

    /**
     * Null painters count as zero size; if either size is unspecified the result is unspecified,
     * otherwise each dimension is the larger one, so 100x50 and 80x120 give 100x120.
     */
    override val intrinsicSize: Size
        get() {
            val f = from?.intrinsicSize ?: Size.Zero
            val t = to?.intrinsicSize ?: Size.Zero
            return if (f.isUnspecified || t.isUnspecified) Size.Unspecified
            else Size(maxOf(f.width, t.width), maxOf(f.height, t.height))
        }

    /**
     * -1 means not drawn yet; the first onDraw stores the clock here, so the fade starts at the
     * first frame, not at construction.
     */
    var start: Long = -1
    var finished: Boolean = false
    val updateTick = mutableIntStateOf(0)
    val alpha = mutableFloatStateOf(1f)
    val colorFilter = mutableStateOf<ColorFilter?>(null)

    /**
     * Returning true tells Painter that alpha and filter are handled here, so they are stored and
     * passed on to each inner painter.
     */
    override fun applyAlpha(alpha: Float): Boolean { this.alpha.floatValue = alpha; return true }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean { this.colorFilter.value = colorFilter; return true }

    override fun DrawScope.onDraw() {
        if (finished) { drawSingle(to, alpha.floatValue); return }
        val now = android.os.SystemClock.uptimeMillis()
        if (start == -1L) start = now
        val t = ObjectUtils.clamp((now - start).toFloat() / durationInMillis, 0f, 1f)
        // With duration 300 and 150 ms elapsed, t is 0.5, so at alpha 1 the new painter draws at
        // 0.5 and, with fade set, the old one at 0.5 too; without fade the old one stays at full
        // alpha underneath.
        val a = alpha.floatValue * t
        val fromAlpha = if (fade) alpha.floatValue - a else alpha.floatValue
        finished = t >= 1f
        drawSingle(from, fromAlpha)
        drawSingle(to, a)
        // After the last blended frame the old painter is released and later draws take the early
        // return; until then the tick counter rises every frame.
        if (finished) { from = null } else { updateTick.intValue++ }
    }

    // Draws the painter at its scaled size, centered in the draw area
    fun DrawScope.drawSingle(painter: Painter?, opacity: Float) {
        if (painter == null || opacity <= 0f) return
        val scope = this
        val dstSize = scope.size
        val srcSize = painter.intrinsicSize
        // An unknown or empty size on either side makes the painter fill the draw area; otherwise
        // ContentScale.Fit with source 100x100 in 200x100 gives scale 1 and 100x100.
        val finalSize = if (srcSize.isUnspecified || srcSize.isEmpty() ||
            dstSize.isUnspecified || dstSize.isEmpty()) dstSize else srcSize * scaleFactor.computeScaleFactor(srcSize, dstSize)
        if (dstSize.isUnspecified || dstSize.isEmpty()) { painter.run { scope.draw(finalSize, opacity, colorFilter.value) }; return }
        // Half the leftover space goes on each side: 200x100 with 100x100 gives dx 50 and dy 0,
        // and a scaled size larger than the area gives negative insets that overflow evenly.
        val dx = (dstSize.width - finalSize.width) / 2f
        val dy = (dstSize.height - finalSize.height) / 2f
        scope.drawContext.transform.inset(dx, dy, dx, dy)
        painter.run { scope.draw(finalSize, opacity, colorFilter.value) }
        // Reversing the inset lets the second drawSingle call in onDraw start from the unshifted
        // bounds.
        scope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
    }
}
