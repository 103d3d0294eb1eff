/*
 * Wraps one audio dispatcher call and its decoder counters in a Runnable so the call can be posted
 * and run later; the kind fixed at construction decides which of two static EventDispatcher
 * helpers run() invokes.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable {
    /**
     * 0 selects helper c; every other value selects helper d.
     */
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DecoderCounters decoderCounters = this.decoderCounters;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        // kind selects which dispatcher callback is posted
        switch (i) {
            case 0:
                // Both branches pass the same dispatcher and counters, so only the helper that is
                // called differs.
                AudioRendererEventListener.EventDispatcher.c(dispatcher, decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(dispatcher, decoderCounters);
                return;
        }
    }
}
