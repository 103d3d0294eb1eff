/*
 * Runs one playback command on the container's player, chosen by an opcode fixed at construction,
 * each time the click action is invoked. The instance holds no other state, so the same action can
 * be invoked repeatedly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player controls' click actions: 21 goes back 10 s, 22 toggles play/pause, 23 goes forward 10 s, 24 and 25 start
 * and end a seek on the waveform, 26 toggles repeat, 27 toggles shuffle.
 */
public final class PlayerControlAction implements Function0<Unit> {

    public final AppContainer container;
    public final int opcode;

    public PlayerControlAction(AppContainer container, int opcode) {
        this.container = container;
        this.opcode = opcode;
    }

    @Override
    public final Unit invoke() {
        PlaybackManager player = container.player;
        switch (opcode) {
            case 21:
                // The code does not clamp the result: at 4 s in, this passes -6000 to seekTo.
                player.seekTo(player.player.getCurrentPosition() - 10_000);
                break;
            case 22:
                player.togglePlayPause();
                break;
            case 23:
                player.seekTo(player.player.getCurrentPosition() + 10_000);
                break;
            case 24:
                // Starting and ending a waveform seek (24 and 25) only flip isSeeking; neither one
                // changes the playback position.
                player.isSeeking.setValue(true);
                break;
            case 25:
                player.isSeeking.setValue(false);
                break;
            case 26:
                player.toggleRepeat();
                break;
            case 27:
                player.toggleShuffle();
                break;
            default:
                // The constructor does not check the opcode, so a value outside 21..27 only throws
                // here, when the action is clicked.
                throw new IllegalArgumentException("opcode " + opcode);
        }
        return Unit.INSTANCE;
    }
}
