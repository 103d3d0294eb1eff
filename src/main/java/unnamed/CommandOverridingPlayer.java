/*
 * Media3 player wrapper that always reports the four previous and next seek commands as available.
 * Those seeks go to the playback manager instead of the wrapped ExoPlayer, and ForwardingPlayer
 * passes every other call through unchanged.
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class CommandOverridingPlayer extends ForwardingPlayer {
    public final PlaybackManager playbackController;

    public CommandOverridingPlayer(ExoPlayer exoPlayer, PlaybackManager playbackManager) {
        super(exoPlayer);
        this.playbackController = playbackManager;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final Player.Commands getAvailableCommands() {
        // Adds the Media3 command constants 9, 8, 7 and 6 (seek to next, next item, previous,
        // previous item) to whatever the wrapped player reports, even when it would not offer them
        // itself.
        Player.Commands commandsBuild = super.getAvailableCommands().buildUpon().add(9).add(8).add(7).add(6).build();
        return commandsBuild;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final boolean isCommandAvailable(int command) {
        // Must list the same four commands as getAvailableCommands, or the two answers disagree.
        if (command == 6 || command == 7 || command == 8 || command == 9) {
            return true;
        }
        return super.isCommandAvailable(command);
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToNext() {
        // Both next variants map to skip(1) and both previous variants to rewindOrPrevious, so the
        // two entry points behave the same.
        this.playbackController.skip(1);
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToNextMediaItem() {
        this.playbackController.skip(1);
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToPrevious() {
        this.playbackController.rewindOrPrevious();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToPreviousMediaItem() {
        this.playbackController.rewindOrPrevious();
    }
}
