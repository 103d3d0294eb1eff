package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The pieces of a screen that shows its own ExoPlayer, typed by where they are passed: kinds 0
 * and 3 are DisposableEffect bodies that release the player when the screen leaves, 1 and 6
 * build the AndroidView's PlayerView (6 without the built-in controls: the video screen draws its
 * own), 2 and 7 hand the player to the view on update.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PlayerViewLambda(player: ExoPlayer, kind: Int): T = when (kind) {
    0, 3 -> { _: DisposableEffectScope ->
        object : DisposableEffectResult {
            override fun dispose() = player.release()
        }
    }
    1, 6 -> { context: Context ->
        PlayerView(context).apply {
            this.player = player
            if (kind == 6) useController = false
        }
    }
    else -> { view: PlayerView -> view.player = player }
} as T
