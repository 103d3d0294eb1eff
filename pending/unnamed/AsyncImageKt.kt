/*
 * Passes the model's parts into a painter and lays out a box that draws it. AsyncImage hands
 * model.a and the content scale to qe2.b, takes model.c as the loader, and builds the painter with
 * ab.a from these values, onState and the filter quality. ContentPainter then adds image semantics
 * when a description is given, clips to the layout bounds and draws the painter through
 * ContentPainterElement.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil.compose.ContentPainterElement

@Composable
fun AsyncImage(
    model: bb,
    contentDescription: String?,
    modifier: Modifier,
    onState: (Any?) -> Any?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    filterQuality: Int,
    ) {
    val request = qe2.b(model.a, contentScale)
    val loader = model.c
    val painter = ab.a(request, loader, onState, null, contentScale, filterQuality)
    val requestSize = request.t
    // A size source that is itself a modifier is attached to the layout.
    val sizeModifier = if (requestSize is mr) modifier.then(requestSize) else modifier
    ContentPainter(sizeModifier, painter, contentDescription, alignment, contentScale, alpha)
}

@Composable
fun ContentPainter(
    modifier: Modifier,
    painter: ya,
    contentDescription: String?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
) {
    // A null description adds no semantics at all, so neither a description nor the Image role is
    // reported for the image.
    val semantics = if (contentDescription != null) {
        modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        modifier
    }
    // clipToBounds comes before the painter element, so a content scale that makes the painter
    // larger than the box cannot draw outside it.
    Layout(
        modifier = semantics
            .clipToBounds()
            .then(ContentPainterElement(painter, alignment, contentScale, alpha)),
        measurePolicy = ma.a,
    )
}
