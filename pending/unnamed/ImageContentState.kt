package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The scope of [AsyncImage]'s content: the enclosing box plus the values the image is drawn with. */
class ImageContentState(
    boxScope: BoxScope,
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
) : BoxScope by boxScope
