/*
 * Holds two Compose screens and a helper that starts playback of a track list. Each screen builds
 * a dirty mask of which arguments changed and skips its body when none did. Otherwise it wraps a
 * content lambda in AppTheme.ProvideTheme. The restart scope it registers recomposes it with the
 * same arguments. selectPlaylist picks a start track, installs the list as the playback queue and
 * launches the play job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public abstract class PlaylistScreensKt {
   public static final void PlaylistDetailScreen(AppContainer container, String playlistId, Action onBack, UnaryFunction onOpen, Action onPlay, Action onMore, Composer composer, int changed) {
      // getClass throws NullPointerException at once if onBack or onOpen is null.
      onBack.getClass();
      onOpen.getClass();
      Composer restartComposer = composer.startRestartGroup(500507964);
      int dirty;
      // Each argument owns a 3-bit group of changed: 6 covers container, 48 playlistId, then 384,
      // 3072, 24576 and 196608 the callbacks. When these bits are zero the value is compared here,
      // and bit 8 selects changedInstance over changed; 4 marks changed, 2 unchanged.
      if((changed & 6) == 0) {
         boolean containerChanged;
         if((changed & 8) == 0) {
            containerChanged = restartComposer.changed(container);
         } else {
            containerChanged = restartComposer.changedInstance(container);
         }

         dirty = (containerChanged ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= restartComposer.changed(playlistId) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(onBack) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= restartComposer.changedInstance(onOpen) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onPlay) ? 16384 : 8192;
      }

      if((196608 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onMore) ? 131072 : 65536;
      }

      // 74899 selects bit 0 plus the unchanged bit of all six groups; a result of 74898 means
      // every argument is unchanged and bit 0 is clear. Example: a new onPlay sets 16384 instead
      // of 8192, the masked value becomes 66706, and the screen recomposes.
      if((dirty & 74899) != 74898 || !restartComposer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(500507964, dirty, -1, "com.elbevex.app.ui.playlist.PlaylistDetailScreen (PlaylistScreens.kt:303)");
         }

         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(464684633, true, new PlaylistDetailContent(container, playlistId, onMore, onPlay, onBack, onOpen), restartComposer, 54);
         AppTheme.ProvideTheme(ScreenRoute.Radio, (Function2) content, restartComposer, 54);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         // Registered only when endRestartGroup returns a scope; it reruns this function with the
         // same arguments.
         scope.updateScope(new ActorHeroHeaderUpdater(container, playlistId, onBack, onOpen, onPlay, onMore, changed));
      }

   }

   public static final void selectPlaylist(AppContainer container, CoroutineScope scope, Track current, ArrayList list) {
      PlaybackManager playbackManager = container.playbackManager;
      // An empty list leaves the playback manager as it was.
      if(list.isEmpty()) {
         return;
      }

      // Example: a current track with id a and a list with ids b and c has no match, so playback
      // starts from b.
      if(current != null) {
         // Keep the current item only if the list still holds an item with its id.
         Track match = null;
         if(!list.isEmpty()) {
            int size = list.size();
            for(int i = 0; i < size; i++) {
               Object item = list.get(i);
               if(ValueEquality.areEqual(((Track)item).id, current.id)) {
                  match = current;
                  break;
               }
            }
         }

         current = match;
         if(current == null) {
            current = (Track)ListUtils2.first(list);
         }
      } else {
         current = (Track)ListUtils2.first(list);
      }

      // The resolver and listener are set and the queue is replaced before the play job launches,
      // so the job starts on a track that is in the new queue.
      playbackManager.streamResolver = new QueueCallback(container, null, 4);
      playbackManager.trackSelectedListener = null;
      playbackManager.setQueue(current.id, list);
      CoroutineLauncher.launch(scope, null, new PlayTrackJob(container, current, null, 2), 3);
   }

   public static final void PlaylistHubScreen(AppContainer container, Action onBack, UnaryFunction onOpen, Action onCreate, Action onMore, Composer composer, int changed) {
      onBack.getClass();
      onOpen.getClass();
      onCreate.getClass();
      Composer restartComposer = composer.startRestartGroup(704158631);
      int dirty;
      if((changed & 6) == 0) {
         boolean containerChanged;
         if((changed & 8) == 0) {
            containerChanged = restartComposer.changed(container);
         } else {
            containerChanged = restartComposer.changedInstance(container);
         }

         dirty = (containerChanged ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(onOpen) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= restartComposer.changedInstance(onCreate) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onMore) ? 16384 : 8192;
      }

      // 9363 is bit 0 plus the unchanged bits of the five groups; the body is skipped only when
      // all five are unchanged, bit 0 is clear and the composer is skipping.
      if((dirty & 9363) != 9362 || !restartComposer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(704158631, dirty, -1, "com.elbevex.app.ui.playlist.PlaylistHubScreen (PlaylistScreens.kt:94)");
         }

         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(174738692, true, new PlaylistHubContentLambda(container, onBack, onCreate, onMore, onOpen), restartComposer, 54);
         AppTheme.ProvideTheme(ScreenRoute.Radio, (Function2) content, restartComposer, 54);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new PlaylistHubScreenUpdater(container, onBack, onOpen, onCreate, onMore, changed, 0));
      }

   }
}
