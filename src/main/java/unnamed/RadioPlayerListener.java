/*
 * Reacts to Media3 player events for one item. It mirrors buffering into isLoading, resumes play
 * when ready, reports the end of playback, and on an error tries one fallback URL built from
 * source before reporting failure. switchedToSource is the only state it owns, and it limits that
 * fallback to at most once per listener.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class RadioPlayerListener implements Player.Listener {
    public final int minIndex;
    public final ExoPlayer player;
    public final MutableState isLoading;
    public final MutableIntState currentIndex;
    public final BinaryFunction scope;
    public final MutableState retrying;
    public final AdItem source;
    public final String currentUrl;
    private boolean switchedToSource;

    public RadioPlayerListener(int minIndex, BinaryFunction scope, AdItem source, MutableIntState currentIndex, MutableState isLoading, MutableState retrying, ExoPlayer player, String currentUrl) {
        this.minIndex = minIndex;
        this.player = player;
        this.isLoading = isLoading;
        this.currentIndex = currentIndex;
        this.scope = scope;
        this.retrying = retrying;
        this.source = source;
        this.currentUrl = currentUrl;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        // States 1 and 2 are idle and buffering in Media3, so loading is true only there.
        Boolean loading = Boolean.valueOf(playbackState == 2 || playbackState == 1);
        MutableState mutableState = this.isLoading;
        mutableState.setValue(loading);
        if (playbackState == 4) {
            int index = this.currentIndex.getIntValue();
            int minIndex = this.minIndex;
            // The index is clamped up to minIndex, so index 0 with minIndex 2 dispatches 2.
            VideoAdOverlayKt.dispatchOnce(this.scope, this.retrying, index < minIndex ? minIndex : index, false);
        }
        if (playbackState == 3) {
            mutableState.setValue(Boolean.FALSE);
            this.player.play();
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        String sourceUrl = this.source.videoFilePath;
        // A null or blank videoFilePath leaves url empty.
        String url = "";
        if (sourceUrl != null && !StringUtils.isBlank(sourceUrl)) {
            String trimmed = StringUtils.trim(sourceUrl).toString();
            // Absolute http and https paths are kept as they are. Others get the fixed host
            // prefixed, so "a/b" and "/a/b" both become the host followed by /a/b.
            if (!StringPrefixHelper.startsWith(trimmed, "http://", false) && !StringPrefixHelper.startsWith(trimmed, "https://", false)) {
                // relative paths are resolved against the API host
                url = (StringPrefixHelper.startsWith(trimmed, "/", false) ? "https://api.streaming.example" : "https://api.streaming.example/").concat(trimmed);
            } else {
                url = trimmed;
            }
        }
        if (url == null) {
            url = "";
        }
        MutableState mutableState = this.retrying;
        // The failure is reported instead when a switch was already made, no fallback URL exists,
        // the fallback equals the URL that just failed, or a retry is in progress.
        if (this.switchedToSource || StringUtils.isBlank(url) || ValueEquality.areEqual(this.currentUrl, url) || ((Boolean) mutableState.getValue()).booleanValue()) {
            VideoAdOverlayKt.dispatchOnce(this.scope, mutableState, this.currentIndex.getIntValue(), true);
            return;
        }
        // Set before switching, so a second error on the fallback goes to dispatchOnce instead of
        // looping.
        this.switchedToSource = true;
        ExoPlayer exoPlayer = this.player;
        exoPlayer.setMediaItem(HlsPlaybackKt.toMediaItem(url));
        exoPlayer.prepare();
        exoPlayer.play();
    }
}
