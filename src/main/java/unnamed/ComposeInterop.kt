package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * What the app's Java code can't call itself: Compose's value classes box and unbox under JVM names that hold '-'.
 */
object ComposeInterop {
    /** A spacing in dp rounded to whole pixels at the density (the library's MarqueeSpacing(spacing: Dp)). */
    /** The packed long of a boxed IntSize (width in the high 32 bits, height in the low): IntSize's unbox-impl. */
    @JvmStatic
    fun unboxIntSize(size: Any): Long = (size as androidx.compose.ui.unit.IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    @JvmStatic
    fun intSizeWidth(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun intSizeHeight(packed: Long): Int = packed.toInt()

    /** The packed size of a layout's coordinates. */
    @JvmStatic
    fun layoutSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long = unboxIntSize(coordinates.size)

    @JvmStatic
    fun roundToPx(density: androidx.compose.ui.unit.Density, spacing: Float): Int = with(density) { spacing.dp.roundToPx() }

    /** The boxed IntOffset for its packed value (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

    /** A boxed Dp of the given value. */
    @JvmStatic
    fun boxDp(value: Float): Any = value.dp

    /** The image loader the composition provides, else the context's (Coil's LocalImageLoader). */
    @JvmStatic
    @Composable
    fun currentImageLoader(): ImageLoader = LocalImageLoader.current

    /** Coil's SubcomposeAsyncImage with a loading and an error slot. */
    @JvmStatic
    @Composable
    fun subcomposeAsyncImage(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier,
        loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
        error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
        alignment: Alignment, contentScale: ContentScale, alpha: Float
    ) = SubcomposeAsyncImage(
        model, contentDescription, imageLoader, modifier,
        loading = loading, error = error, alignment = alignment, contentScale = contentScale, alpha = alpha
    )

    /** material3's Scaffold with only its container color set (packed Color value) and its content. */
    @JvmStatic
    @Composable
    fun scaffold(containerColor: Long, content: @Composable (PaddingValues) -> Unit) =
        Scaffold(containerColor = Color(containerColor.toULong()), content = content)

    /** TopAppBarDefaults.topAppBarColors with the container color and one color for the title and navigation icon (packed Color values). */
    @JvmStatic
    @Composable
    fun topAppBarColors(containerColor: Long, contentColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            navigationIconContentColor = Color(contentColor.toULong()),
            titleContentColor = Color(contentColor.toULong())
        )

    /** material3's TopAppBar with its title, navigation icon, actions (null: none), insets and colors. */
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        actions: (@Composable RowScope.() -> Unit)?,
        windowInsets: WindowInsets,
        colors: TopAppBarColors
    ) = TopAppBar(title, navigationIcon = navigationIcon, actions = actions ?: {}, windowInsets = windowInsets, colors = colors)
    /** material3's Text cut to maxLines lines with an ellipsis, in the ambient style. */
    @JvmStatic
    @Composable
    fun ellipsizedText(text: String, maxLines: Int) = Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

    /** material3's Text in the given weight, in the ambient style. */
    @JvmStatic
    @Composable
    fun weightedText(text: String, fontWeight: FontWeight) = Text(text, fontWeight = fontWeight)
}
