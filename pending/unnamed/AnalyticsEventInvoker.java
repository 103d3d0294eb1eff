/*
 * Packages one analytics callback with its event time, an int and a boolean so a listener set can
 * replay it on each listener; eventKind picks which static DefaultAnalyticsCollector helper
 * receives those values and the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int eventKind;
    public final int windowIndex;
    public final boolean flag;
    public final AnalyticsListener.EventTime eventTime;


    /**
     * The three-argument form always selects kind 1, the j0 helper.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.eventKind = 1;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.eventKind) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.j0(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) listener);
                break;
            // Any kind other than 0 or 1 goes to G.
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.windowIndex, this.flag, (AnalyticsListener) listener);
                break;
        }
    }

    /**
     * Argument order differs from field order: i becomes windowIndex and index becomes eventKind.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime time, int i, int index, boolean flag) {
        this.eventKind = index;
        this.eventTime = time;
        this.flag = flag;
        this.windowIndex = i;
    }
}
