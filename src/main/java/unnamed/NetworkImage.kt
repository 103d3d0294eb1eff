package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** CachedAsyncImage under the name the album, reel and story screens call it by. */
@Composable
fun NetworkImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, alpha: Float = 1f) =
    CachedAsyncImage(model, contentDescription, modifier, contentScale, alpha = alpha)
