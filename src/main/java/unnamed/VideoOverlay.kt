package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/** A layer the video player draws over the picture, inside the player's constraints (SeekBarOverlay). */
interface VideoOverlay {
    @Composable
    fun BoxWithConstraintsScope.Overlay()
}

/** A point on the video seek bar (a timed comment's second); tapping it seeks there. */
class SeekMarker(val seconds: Int)
