/*
 * Coroutine body that loads a URL into an ExoPlayer. A blank URL only sets an error message.
 * Otherwise the shared Compose flags and error are reset, and the player gets a new media item and
 * is prepared. create copies the captured player and states into a fresh instance, which invoke
 * then runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadMediaCoroutine extends ArityLambda implements BinaryFunction {
   public final String url;
   public final ExoPlayer player;
   public final MutableState errorState;
   public final MutableState isPlayingState;
   public final MutableState isLoadingState;
   public final MutableState hasErrorState;

   public LoadMediaCoroutine(String url, ExoPlayer player, MutableState errorState, MutableState isPlayingState, MutableState isLoadingState, MutableState hasErrorState, Continuation continuation) {
      super(2, continuation);
      this.url = url;
      this.player = player;
      this.errorState = errorState;
      this.isPlayingState = isPlayingState;
      this.isLoadingState = isLoadingState;
      this.hasErrorState = hasErrorState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadMediaCoroutine(this.url, this.player, this.errorState, this.isPlayingState, this.isLoadingState, this.hasErrorState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invokeSuspend returns Unit in both branches without suspending, so its result is dropped
      // and Unit is returned here.
      LoadMediaCoroutine coroutine = (LoadMediaCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state changes.
      ResultUtils.throwOnFailure(result);
      String url = this.url;
      boolean blank = StringUtils.isBlank(url);
      UnitValue unit = UnitValue.INSTANCE;
      MutableState errorState = this.errorState;
      // A blank URL leaves the player untouched, along with the playing, loading and error flags;
      // only the message is set.
      if(blank) {
         errorState.setValue("آدرس تیزر نامعتبر است");
         return unit;
      } else {
         // The flags and the error are cleared before the new item is set, so values left from a
         // previous item don't carry over.
         Boolean no = Boolean.FALSE;
         this.isPlayingState.setValue(no);
         this.isLoadingState.setValue(no);
         this.hasErrorState.setValue(no);
         errorState.setValue(null);
         MediaItem item = HlsPlaybackKt.toMediaItem(url);
         Player player = this.player;
         player.setMediaItem(item);
         player.prepare();
         return unit;
      }
   }
}
