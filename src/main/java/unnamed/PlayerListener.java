/*
 * Player.Listener that mirrors ExoPlayer state into Compose MutableState holders and reapplies a
 * subtitle language choice. Play and buffering changes are written straight to their states. On
 * each tracks change, it looks up the selected language among the available TrackOptions, enables
 * text tracks and sets the player's preferred text language.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    public final MutableState isPlaying;
    public final MutableState isBuffering;
    public final ExoPlayer player;
    public final MutableState selectedLanguage;
    public final MutableState availableTracks;

    public PlayerListener(MutableState mutableState, MutableState mutableState2, ExoPlayer exoPlayer, MutableState mutableState3, MutableState mutableState4) {
        this.isPlaying = mutableState;
        this.isBuffering = mutableState2;
        this.player = exoPlayer;
        this.selectedLanguage = mutableState3;
        this.availableTracks = mutableState4;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        this.isPlaying.setValue(Boolean.valueOf(z));
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // Only playback state 2, Player.STATE_BUFFERING, counts as buffering. Ready, idle and
        // ended all set false.
        this.isBuffering.setValue(Boolean.valueOf(i == 2));
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        Object obj;
        String str = (String) this.selectedLanguage.getValue();
        // Nothing changes when no language is selected or the new Tracks are empty.
        if (str == null || tracks.isEmpty()) {
            return;
        }
        // Linear search for the first option whose tag, or languageCode when the tag is null,
        // equals the selection. obj ends null when nothing matches.
        Iterator it = ((List) this.availableTracks.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            TrackOption trackOption = (TrackOption) obj;
            String str2 = trackOption.tag;
            if (str2 == null) {
                str2 = trackOption.languageCode;
            }
            if (Intrinsics.areEqual(str2, str)) {
                break;
            }
        }
        TrackOption trackOption2 = (TrackOption) obj;
        // Example: a selection "x" matching an option with tag "x" and languageCode "y" applies
        // "y". No match, or a matched option with a null code, falls back to the literal "fa".
        String str3 = trackOption2 != null ? trackOption2.languageCode : null;
        if (str3 == null) {
            str3 = "fa";
        }
        ExoPlayer exoPlayer = this.player;
        // Building from the current parameters keeps the other settings. Track type 3 is
        // C.TRACK_TYPE_TEXT, which is re-enabled in the same update that sets the preferred text
        // language.
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, false).setPreferredTextLanguage(str3).build());
    }
}
