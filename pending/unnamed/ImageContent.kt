/*
 * Builds an image composable in two stages: AsyncImage makes a painter from the request and gives
 * the caller's content block an ImageContentState that holds the painter and the drawing settings.
 * PainterImage then reads those settings back as its defaults when it draws. The type of
 * builder.state picks the container. A ConstraintsModifier state gets a BoxWithConstraints, so its
 * constraints are set before the content runs; any other state gets a plain Box. Both containers
 * pass their minimum constraints on to the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import coil.compose.ContentPainterElement

@Composable
fun AsyncImage(
    imageRequest: ImageRequest,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: (Any?) -> Any?,
    onError: (Any?) -> Any?,
    alignment: Alignment,
    scale: ContentScale,
    alpha: Float,
    filterQuality: Int,
    content: @Composable ImageContentState.() -> Unit,
) {
    val builder = builder2(imageRequest.model, scale)

    // The painter comes from the same builder whose state picks the container below, so the
    // painter and the layout branch always agree.
    val imagePainter = ImagePainterFactory.create(
        builder,
        imageRequest.loader,
        onLoading,
        onError,
        scale,
        filterQuality
    )

    val state = builder.state
    if (state is ConstraintsModifier) {
        // The size depends on the incoming constraints, so they are measured first.
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = alignment,
            propagateMinConstraints = true
        ) {
            // The state receives this scope's constraints before content() is invoked, so they are
            // set before any content composes.
            state.setConstraints(constraints)
            ImageContentState(this, imagePainter, contentDescription, alignment, scale, alpha).content()
        }
    } else {
        Box(
            modifier = modifier,
            contentAlignment = alignment,
            propagateMinConstraints = true
        ) {
            val contentState = ImageContentState(this, imagePainter, contentDescription, alignment, scale, alpha)
            contentState.content()
        }
    }
}

@Composable
fun PainterImage(
    state: ImageContentState,
    modifier: Modifier = Modifier,
    painter: Painter = state.painter,
    contentDescription: String? = state.contentDescription,
    alignment: Alignment = state.alignment,
    scale: ContentScale = state.contentScale,
    alpha: Float = state.alpha,
    clip: Boolean = true,
) {
    val defaults = requestDefaults

    // A null description adds no semantics node, so accessibility services see the image
    // unlabeled.
    val semanticsModifier = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }

    // Clipping comes before the painter element, so drawing past the bounds is cut off (for
    // example a cropped or over-scaled image); with clip false it may spill out.
    val elementModifier = (if (clip) semanticsModifier.clipToBounds() else semanticsModifier)
        .then(ContentPainterElement(painter, alignment, scale, alpha))

    Layout(elementModifier, ContentMeasurePolicy.standard)
}
