package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** CachedAsyncImage (CachedAsyncImageKt) for Kotlin callers; targetSize is the square size the image is loaded at. */
@Composable
fun CachedAsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale,
    alignment: Alignment = Alignment.Center, targetSize: Dp? = 420.dp, alpha: Float = 1f
) = CachedAsyncImageKt.CachedAsyncImage(model, contentDescription, modifier, contentScale, alignment, targetSize, alpha, currentComposer, 0, 0)

object CachedAsyncImageSingletons {
    /**
     * What an image that failed to load shows: the theme's surface. The block is a plain (scope, state, composer,
     * changed) function: a composable literal here would be a ComposableLambda inside one, which Kotlin's arity
     * check refuses as a Function4.
     */
    @JvmField
    val fallbackContent: ComposableLambda = composableLambdaInstance(-1279315834, false,
        { _: SubcomposeAsyncImageScope, _: AsyncImagePainter.State.Error, composer: Composer, _: Int ->
            composeIn(composer) { Box(Modifier.fillMaxSize().background(LocalRadioColors.current.surface)) }
        })
}

/** CachedAsyncImage under the other names screens call it by. */
@Composable
fun RemoteImage(imageUrl: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    CachedAsyncImage(imageUrl, contentDescription, modifier, contentScale)

@Composable
fun AlbumArt(imageUrl: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    CachedAsyncImage(imageUrl, contentDescription, modifier, contentScale)
