/*
 * Turns a decoded image result into a blurred one by repeated shrink-and-enlarge passes on a
 * bitmap. It then wraps the last bitmap back into a result that keeps the original sampling flag,
 * data source and cache key. The drawable is first turned into a bitmap, either taken directly or
 * converted using the request's config and size. Each pass feeds its output to the next.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.transform.Transformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class BlurTransformation(
    private val engine: TransformEngine,
    private val result: DrawableResult,
    private val request: RequestOptions,
    private val transformations: List<Transformation>,
    private val pool: BitmapPool,
    private val contextHolder: ContextHolder
) : suspend CoroutineScope.() -> DrawableResult {

    /**
     * With an empty transformations list no pass runs, and the unblurred bitmap is returned in a
     * new drawable.
     */
    override suspend fun invoke(scope: CoroutineScope): DrawableResult {
        val drawable = result.drawable
        val bitmap = if (drawable is BitmapDrawable) {
            val source = drawable.bitmap
            // A bitmap that reports no config is treated as ARGB_8888.
            val config = source.config ?: Bitmap.Config.ARGB_8888
            if (config in BitmapConfigs.valid) {
                source
            } else {
                ListUtils.drawableToBitmap(
                    drawable,
                    request.config,
                    request.size,
                    request.scale,
                    request.allowInexactSize
                )
            }
        } else {
            ListUtils.drawableToBitmap(
                drawable,
                request.config,
                request.size,
                request.scale,
                request.allowInexactSize
            )
        }

        // Blur by scaling down, then back up, once per transformation
        var currentBitmap = bitmap
        // Only the number of list entries matters; each entry adds one more pass over the previous
        // pass's output.
        transformations.forEach { _ ->
            val originalWidth = currentBitmap.width.takeIf { it >= 1 } ?: 1
            val originalHeight = currentBitmap.height.takeIf { it >= 1 } ?: 1

            // Aggressive downscale to a sixth of the size
            val downscaledWidth = (originalWidth / 6).takeIf { it >= 8 } ?: 8
            val downscaledHeight = (originalHeight / 6).takeIf { it >= 8 } ?: 8

            // Create heavily downscaled bitmap
            val tinyBitmap = Bitmap.createScaledBitmap(
                currentBitmap,
                downscaledWidth,
                downscaledHeight,
                true
            )

            // Scale up again to a third of the original size
            val microWidth = (originalWidth / 3).takeIf { it >= 16 } ?: 16
            val microHeight = (originalHeight / 3).takeIf { it >= 16 } ?: 16

            val microBitmap = Bitmap.createScaledBitmap(
                tinyBitmap,
                microWidth,
                microHeight,
                true
            )

            // Recycle the middle bitmap
            if (tinyBitmap != currentBitmap && tinyBitmap != microBitmap) {
                // createScaledBitmap returns its input when the size is unchanged, so these
                // identity checks keep a bitmap that is still in use from being recycled.
                tinyBitmap.recycle()
            }

            // Scale back up with smooth filtering, at most 128 px per side
            val finalWidth = originalWidth.takeIf { it <= 128 } ?: 128
            val finalHeight = originalHeight.takeIf { it <= 128 } ?: 128

            val result = Bitmap.createScaledBitmap(
                microBitmap,
                finalWidth,
                finalHeight,
                true
            )

            // Recycle intermediate bitmap
            if (microBitmap != result && microBitmap != currentBitmap) {
                microBitmap.recycle()
            }

            currentBitmap = result
            // Throws if the coroutine was cancelled, so a cancelled request stops between passes.
            scope.coroutineContext.ensureActive()
        }

        val resources = contextHolder.context.resources
        return DrawableResult(
            BitmapDrawable(resources, currentBitmap),
            result.isSampled,
            result.dataSource,
            result.cacheKey
        )
    }
}
