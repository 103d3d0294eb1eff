/*
 * A callback that seeks an ExoPlayer in one of two ways, picked by mode. Mode 0 takes whole
 * seconds and starts playback if the player is paused, recording that in primaryState. Other modes
 * scale a fraction by the duration. Both paths set seekedState to true after a seek.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerSeekAction implements UnaryFunction {
    public final int mode;
    public final ExoPlayer exoPlayer;
    // mode 0: playing flag; other modes: duration used to scale the seek fraction
    public final MutableState primaryState;
    public final MutableState seekedState;

    public PlayerSeekAction(ExoPlayer exoPlayer, MutableState primaryState, MutableState seekedState, int mode) {
        this.mode = mode;
        this.exoPlayer = exoPlayer;
        this.primaryState = primaryState;
        this.seekedState = seekedState;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mutableState = this.seekedState;
        MutableState mutableState2 = this.primaryState;
        Player player = this.exoPlayer;
        switch (this.mode) {
            case 0:
                // value is a position in seconds
                player.seekTo(((Integer) value).intValue() * 1000L);
                if (!player.isPlaying()) {
                    player.play();
                    mutableState2.setValue(Boolean.TRUE);
                }
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                float newValue = ((Float) value).floatValue();
                // No seek happens while the duration is zero or negative; otherwise, for example,
                // a duration of 200000 and a value of 0.25 seek to 50000, truncated toward zero.
                if (((Number) mutableState2.getValue()).longValue() > 0) {
                    player.seekTo((long) (((Number) mutableState2.getValue()).longValue() * newValue));
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
