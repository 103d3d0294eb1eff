/*
 * Runnable that reports a decoder-initialized event to a Media3 renderer event dispatcher. The
 * constructor sets every field once. run reads kind to cast dispatcher to the audio or the video
 * EventDispatcher type, then forwards the decoder name, timestamp and duration to its
 * decoderInitialized.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventDispatchTask implements Runnable {

    // 0 dispatches to the audio listener, anything else to the video listener.
    public final int kind;

    /**
     * Must be an audio EventDispatcher when kind is 0 and a video one otherwise, or the cast in
     * run fails.
     */
    public final Object dispatcher;

    public final String decoderName;

    public final long initializedTimestampMs;

    public final long initializationDurationMs;

    /**
     * Arguments come in a different order from the fields: timestamp and duration precede
     * dispatcher and name.
     */
    public RendererEventDispatchTask(int kind, long initializedTimestampMs, long initializationDurationMs, Object dispatcher, String decoderName) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object dispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) dispatcher;
                long initializedTimestampMs = this.initializedTimestampMs;
                long initializationDurationMs = this.initializationDurationMs;
                eventDispatcher.decoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            }
            // Any nonzero kind, such as 1 or -1, lands here.
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) dispatcher;
                long initializedTimestampMs = this.initializedTimestampMs;
                long initializationDurationMs = this.initializationDurationMs;
                eventDispatcher.decoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            }
        }
    }
}
