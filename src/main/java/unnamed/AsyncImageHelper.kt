package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** CachedAsyncImage under the names the player and track rows call it by, with a shadow of [elevation] dp. */
object AsyncImageHelper {
    @Composable
    fun load(imageUrl: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, elevation: Float) =
        RemoteImage(imageUrl, contentDescription, modifier, contentScale, elevation)

    @Composable
    fun RemoteImage(imageUrl: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, elevation: Float) =
        CachedAsyncImage(imageUrl, contentDescription, modifier.shadow(elevation.dp), contentScale)
}
