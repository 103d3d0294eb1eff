/*
 * Sends Android Handler messages on to one of six androidx classes. The int type fixed at
 * construction picks which class's static method b (or a, for PlayerNotificationManager) receives
 * the target and the message. That method's boolean becomes the handleMessage result, which tells
 * the Handler whether the message was handled. The target must be an instance of the class that
 * matches the type, or the cast in handleMessage throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.compose.ui.graphics.layer.LayerManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class MessageDispatcher implements Handler.Callback {

    /**
     * Selector read on every message; it is final, so one dispatcher always routes to the same
     * class.
     */
    public final int type;
    public final Object target;

    public MessageDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Values 0 to 4 map to fixed classes; any other value, negatives included, falls through
        // to PlayerNotificationManager.
        switch (this.type) {
            case 0:
                return ConcatenatingMediaSource.b(
                        (ConcatenatingMediaSource) this.target,
                        message);
            case 1:
                return ConcatenatingMediaSource2.b(
                        (ConcatenatingMediaSource2) this.target,
                        message);
            case 2:
                return DownloadManager.b(
                        (DownloadManager) this.target,
                        message);
            case 3:
                return LayerManager.b(
                        (LayerManager) this.target,
                        message);
            case 4:
                return ListenerSet.b(
                        (ListenerSet) this.target,
                        message);
            default:
                return PlayerNotificationManager.a(
                        (PlayerNotificationManager) this.target,
                        message);
        }
    }
}
