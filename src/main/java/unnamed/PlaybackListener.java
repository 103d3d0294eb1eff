/*
 * Copies media3 player events into Compose state: readiness, first rendered frame, playing flag,
 * the current source index and an error message. On a playback error it moves to the next entry in
 * sources by raising sourceIndex. A message is set only when no entry remains.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

// --- لاجیک پلیر ---
public final class PlaybackListener implements Player.Listener {
    public final MutableState<Boolean> isReady;
    public final MutableState<Boolean> firstFrameRendered;
    public final MutableState<Boolean> isPlaying;
    public final List<String> sources;
    public final MutableIntState sourceIndex;
    public final MutableState<String> errorMessage;

    public PlaybackListener(MutableState<Boolean> isReady, MutableState<Boolean> firstFrameRendered, MutableState<Boolean> isPlaying, List<String> sources, MutableIntState sourceIndex, MutableState<String> errorMessage) {
        this.isReady = isReady;
        this.firstFrameRendered = firstFrameRendered;
        this.isPlaying = isPlaying;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.errorMessage = errorMessage;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        this.isPlaying.setValue(z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // 3 is Player.STATE_READY; other states leave isReady unchanged, so within this class it
        // is cleared only in onPlayerError.
        if (i == 3) {
            this.isReady.setValue(true);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        this.isReady.setValue(false);
        this.firstFrameRendered.setValue(false);
        MutableIntState mutableIntState = this.sourceIndex;
        // try the next source before reporting the error
        if (mutableIntState.getIntValue() + 1 < this.sources.size()) {
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
            return;
        }
        // A null or blank message from the exception is replaced by the fixed fallback text, so
        // errorMessage never receives null or blank from here.
        String message = error.getMessage();
        if (message != null) {
            if (StringUtils.isBlank(message)) {
                message = null;
            }
            if (message == null) {
                message = "پخش تیزر ناموفق بود";
            }
        } else {
            message = "پخش تیزر ناموفق بود";
        }
        this.errorMessage.setValue(message);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
        // A rendered frame also means the player is ready, so isReady becomes true even if no
        // STATE_READY event arrived before it.
        this.firstFrameRendered.setValue(true);
        this.isReady.setValue(true);
    }
}
