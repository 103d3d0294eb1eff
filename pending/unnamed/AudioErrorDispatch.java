/*
 * Runnable that forwards a stored exception to one of two static dispatch helpers on an audio
 * renderer event dispatcher, chosen by an integer kind fixed at construction.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorDispatch implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorDispatch(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to g, and every other value falls through to j, not just 1.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.error);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.error);
                break;
        }
    }
}
