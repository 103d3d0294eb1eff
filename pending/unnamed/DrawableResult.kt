package unnamed

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/** A decoded image: the drawable, whether it was sampled down, where it came from and its cache key. */
data class DrawableResult(
    @JvmField val drawable: Drawable,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource,
    @JvmField val cacheKey: String?,
)
