package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * The end of an effect over two values, by kind (CallbackCase): 5 removes the observer (second) from the owner's
 * (first) lifecycle; 6 lets the screen turn off again and releases the player (first) of the activity (second).
 */
class DisposeHandle(private val first: Any, private val second: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            else -> {
                (second as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                (first as ExoPlayer).release()
            }
        }
    }
}

/** The end of the audio player's track listener effect (CallbackCase 9): the view model's listener is taken off. */
class DisposeTrackListener(private val viewModel: PlayerViewModel, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        viewModel.playback.trackSelectedListener = null
    }
}
