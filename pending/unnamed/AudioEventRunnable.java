/*
 * Runs one of two static dispatcher methods with the stored audio track configuration, chosen by
 * an integer kind fixed at construction, so the call can be posted to another thread as a
 * Runnable.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
   public final int kind;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final AudioSink.AudioTrackConfig config;

   public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.config = config;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AudioSink.AudioTrackConfig config = this.config;
      AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
      // Kind 0 goes to i; any other value, such as 1 or -5, falls to the default branch and calls
      // f.
      switch(kind) {
      case 0:
         AudioRendererEventListener.EventDispatcher.i(dispatcher, config);
         return;
      default:
         AudioRendererEventListener.EventDispatcher.f(dispatcher, config);
         return;
      }
   }
}
