/*
 * Media3 player listener that copies player events into PlaybackManager state and applies the
 * manager's repeat and shuffle rules. Playing, play-when-ready and buffering flags go to
 * StateHolders. Audio-session and playing changes also reach the cache manager. On a media item
 * transition it may restart the current track for repeat, or hand an automatic advance to skip(1)
 * for shuffle. Otherwise it finds the new item in the queue and updates the index, the now-playing
 * details and stream resolution. When playback ends, it restarts the track under repeat or skips
 * forward.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.Iterator;
import java.util.List;

public final class PlaybackListener2 implements Player.Listener {

    public final PlaybackManager name;

   public PlaybackListener2(PlaybackManager manager) {
      super();
      this.name = manager;
   }

   @Override
   public final void onAudioSessionIdChanged(int audioSessionId) {
      // Only a notification is passed on; the new session id is not given to the cache manager.
      this.name.cacheManager.onAudioSessionChanged();
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
      PlaybackManager manager = this.name;
      StateHolder playingState = manager.isPlayingState;
      Boolean value = isPlaying;
      playingState.updateState(null, value);
      // The state holder is updated before the cache manager hears of the change.
      manager.cacheManager.onPlayingChanged(isPlaying);
   }

   @Override
   public final void onMediaItemTransition(MediaItem item, int reason) {
      PlaybackManager manager = this.name;
      StateHolder queue = manager.queueState;
      Player player = manager.player;
      // Reason 3, a playlist change in Media3, is ignored entirely. Repeat and shuffle apply only
      // to reason 1, an automatic advance.
      if (reason != 3) {
         boolean repeat = (Boolean) manager.repeatState.getValue();
         // When repeating, jump back to the current track instead of advancing
         if (repeat && reason == 1) {
            // The current track is read from the queue at getCurrentIndex(). If the player moved
            // to a different id, the player's item list is searched for the current id, and
            // playback seeks to the start of that item.
            List tracks = (List) queue.getValue();
            Track current = (Track) ListUtils2.getOrNull(manager.getCurrentIndex(), tracks);
            if (current != null) {
               String currentId = current.mediaId;
               if (!ValueEquality.areEqual(item != null ? item.mediaId : null, currentId)) {
                  int count = player.getMediaItemCount();
                  for (int index = 0; index < count; index++) {
                     if (ValueEquality.areEqual(player.getMediaItemAt(index).mediaId, currentId)) {
                        player.seekTo(index, 0L);
                        player.setPlayWhenReady(true);
                        player.play();
                        return;
                     }
                  }
               }
            }
            // If the player still reports the current id, the same item is rewound to position 0.
            // If the current id is missing from the player's list, or there is no current track,
            // handling falls through to the shuffle check.
            if (current != null && ValueEquality.areEqual(item != null ? item.mediaId : null, current.mediaId)) {
               player.seekTo(0L);
               player.setPlayWhenReady(true);
               player.play();
               return;
            }
         }

         if ((Boolean) manager.shuffleState.getValue() && reason == 1) {
            String mediaId;
            if (item != null) {
               mediaId = item.mediaId;
            } else {
               mediaId = null;
            }
            List tracks = (List) queue.getValue();
            // For example, with current index 2 the queue track at index 3 is compared with the
            // new item. An index out of range gives null, so nothing matches.
            Track next = (Track) ListUtils2.getOrNull(manager.getCurrentIndex() + 1, tracks);
            String nextId = next != null ? next.mediaId : null;
            // With shuffle on, an automatic move onto the queue's next track is undone, and the
            // advance is handed to skip(1).
            if (mediaId != null && mediaId.equals(nextId)) {
               player.seekToPreviousMediaItem();
               manager.skip(1);
               return;
            }
         }

         if (item != null) {
            String mediaId = item.mediaId;
            if (mediaId != null) {
               // Linear search for the first queue track with the same media id. If none is found,
               // index becomes -1 and the transition is ignored.
               Iterator iterator = ((List) queue.getValue()).iterator();
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }
                  if (ValueEquality.areEqual(((Track) iterator.next()).mediaId, mediaId)) {
                     break;
                  }
                  index++;
               }
               if (index < 0) {
                  return;
               }

               Track track = (Track) ((List) queue.getValue()).get(index);
               boolean indexChanged = index != manager.getCurrentIndex();
               ItemDetails nowPlaying = (ItemDetails) manager.nowPlayingState.getValue();
               boolean sameTrack = ValueEquality.areEqual(nowPlaying != null ? nowPlaying.id : null, track.mediaId);
               // Nothing is updated when both the index and the now-playing id already match.
               if (!indexChanged && sameTrack) {
                  return;
               }

               manager.setCurrentIndex(index);
               // updateNowPlaying runs only for a different track, with "" when the item has no local
               // URI. Stream resolution runs even when only the index moved.
               if (!sameTrack) {
                  String uriString = null;
                  MediaItem.LocalConfiguration localConfiguration = item.localConfiguration;
                  if (localConfiguration != null) {
                     Uri uri = localConfiguration.uri;
                     if (uri != null) {
                        uriString = uri.toString();
                     }
                  }
                  manager.updateNowPlaying(track, uriString == null ? "" : uriString);
                  TrackListener listener = manager.trackSelectedListener;
                  if (listener != null) {
                     listener.invoke(track);
                  }
               }

               manager.startStreamResolution();
               return;
            }
         }
      }
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      StateHolder playWhenReadyState = this.name.isPlayingState;
      Boolean value = playWhenReady;
      // playWhenReady is written into the same isPlayingState holder that onIsPlayingChanged
      // updates, so both callbacks feed one flag.
      playWhenReadyState.updateState(null, value);
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      PlaybackManager manager = this.name;
      Player player = manager.player;
      StateHolder bufferingState = manager.bufferingState;
      // Only state 2 (buffering) sets the buffering flag; every other state clears it.
      Boolean buffering = state == 2;
      bufferingState.updateState(null, buffering);
      // State 3 (ready) clears the loading flag; this listener never sets it true.
      if (state == 3) {
         StateHolder preparingState = manager.loadingState;
         Boolean preparing = Boolean.FALSE;
         preparingState.updateState(null, preparing);
      }

      // State 4 (ended): with repeat on, the track restarts from 0 and playback resumes; otherwise
      // skip(1) advances.
      if (state == 4) {
         if ((Boolean) manager.repeatState.getValue()) {
            player.seekTo(0L);
            player.setPlayWhenReady(true);
            player.play();
            return;
         }

         manager.skip(1);
      }

   }
}
