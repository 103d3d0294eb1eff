/*
 * Coroutine body that reloads an ExoPlayer with the current stream URL and subtitle list and keeps
 * the playback position. It reads the position first and uses 0 if that read fails. It turns each
 * subtitle track into a WebVTT subtitle configuration, preferring a proxied address. Then it sets
 * the media item, prepares, seeks back, starts playback and marks the ready state. When tracks
 * exist it also enables text tracks and picks a default subtitle label if none is selected.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class MediaPlayerStarter extends ArityLambda implements Function2 {
   /**
    * Set only by create; the body reads it but does not use it further.
    */
   public Object scope;
   public final ExoPlayer player;
   public final MutableState urlState;
   public final MutableState tracksState;
   public final MutableState readyState;
   public final MutableState selectedLanguageState;

   public MediaPlayerStarter(ExoPlayer player, MutableState urlState, MutableState tracksState, MutableState readyState, MutableState selectedLanguageState, Continuation completion) {
      super(2, completion);
      this.player = player;
      this.urlState = urlState;
      this.tracksState = tracksState;
      this.readyState = readyState;
      this.selectedLanguageState = selectedLanguageState;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      MutableState readyState = this.readyState;
      MutableState selectedLanguageState = this.selectedLanguageState;
      MediaPlayerStarter starter = new MediaPlayerStarter(this.player, this.urlState, this.tracksState, readyState, selectedLanguageState, completion);
      starter.scope = scope;
      return starter;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MediaPlayerStarter starter = (MediaPlayerStarter)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so invoke runs it to the end at once and returns Unit.
      starter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineScope coroutineScope = (CoroutineScope)this.scope;
         ResultUtils.throwOnFailure(result);
         Player player = this.player;
         Object position;
         try {
            position = Long.valueOf(player.getCurrentPosition());
         } catch (Throwable e) {
            position = new Failure(e);
         }

         // A failed position read falls back to 0; a read of 42000 ms is restored by the seek
         // after prepare.
         long startPosition = ((Number)(position instanceof Failure ? Long.valueOf(0L) : position)).longValue();
         List tabs = TvScreensKt.getMovieDetailTabs();
         String url = (String)this.urlState.getValue();
         MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
         State tracksState = this.tracksState;
         Iterable tracks = (List)tracksState.getValue();
         ArrayList configurations = new ArrayList<>();
         Iterator iterator = tracks.iterator();
         String defaultLabel = "زیرنویس";

         while(iterator.hasNext()) {
            TvSubtitle track = (TvSubtitle)iterator.next();
            String trackUrl = track.url;
            String language = track.lang;
            String normalizedUrl = StringUtils.normalize(trackUrl);
            String proxiedUrl;
            if (normalizedUrl == null) {
               proxiedUrl = null;
            } else {
               // The normalized URL is percent-encoded and passed as a query parameter to the
               // proxy endpoint; a URL that normalizes to null gets no proxied address.
               // The API address setting (elbevex.api.url) serves the proxy too.
               proxiedUrl = Intrinsics.stringPlus(System.getProperty("elbevex.api.url", "https://api.service.example/") + "api/tv/subtitle-proxy?url=",
                     URLEncoder.encode(normalizedUrl, Charsets.UTF_8.name()));
            }

            MediaItem.SubtitleConfiguration configuration = null;
            buildConfiguration: {
               // Prefer the proxied address, then the normalized one, then the raw one.
               if (proxiedUrl == null && (proxiedUrl = StringUtils.normalize(trackUrl)) == null) {
                  if (trackUrl == null) {
                     break buildConfiguration;
                  }
               } else {
                  trackUrl = proxiedUrl;
               }

               MediaItem.SubtitleConfiguration.Builder configurationBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(trackUrl))
                     .setMimeType("text/vtt").setLanguage(language == null ? "fa" : language);
               String label = track.label;
               if (label == null) {
                  // The label falls back from the track label to its language and then to the
                  // default label.
                  label = language != null ? language : defaultLabel;
               }

               // Selection flag 1 is Media3's default-selection flag.
               configuration = configurationBuilder.setLabel(label).setSelectionFlags(1).build();
            }

            if (configuration != null) {
               configurations.add(configuration);
            }
         }

         // When every track was skipped, the media item gets no subtitle configurations.
         if (!configurations.isEmpty()) {
            builder.setSubtitleConfigurations(configurations);
         }

         MediaItem item = builder.build();
         player.setMediaItem(item);
         // setMediaItem resets the position, so the seek must come after it.
         player.prepare();
         if (startPosition > 0L) {
            player.seekTo(startPosition);
         }

         player.setPlayWhenReady(true);
         player.play();
         // Ready is set once playback is requested, not once the media has buffered.
         this.readyState.setValue(Boolean.TRUE);
         // This tests the track list, not the built configurations, so text tracks are enabled
         // even when every track was skipped.
         if (!((List)tracksState.getValue()).isEmpty()) {
            // Enable the text track type so subtitles can be shown.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, false).build());
            MutableState labelState = this.selectedLanguageState;
            // Runs only when no label has been chosen; it uses the first track's label, then its
            // language, then the default label.
            if ((String)labelState.getValue() == null) {
               TvSubtitle firstTrack = (TvSubtitle)CollectionsKt.firstOrNull((List)tracksState.getValue());
               Object label;
               String firstLabel;
               if (firstTrack != null && (firstLabel = firstTrack.label) != null) {
                  label = firstLabel;
               } else {
                  TvSubtitle fallbackTrack = (TvSubtitle)CollectionsKt.firstOrNull((List)tracksState.getValue());
                  String fallbackLanguage = null;
                  if (fallbackTrack != null) {
                     fallbackLanguage = fallbackTrack.lang;
                  }

                  label = fallbackLanguage != null ? fallbackLanguage : defaultLabel;
               }

               labelState.setValue(label);
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every throwable is rethrown unchanged, checked or not.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails and the original object is thrown; the
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
