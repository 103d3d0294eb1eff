/*
 * Gathers events into one batch, keeping the accepted events, the times passed with them and a
 * running sum of their serialized sizes. tryAdd admits an event only when it shares the first
 * event's hour and keeps the size sum under a configured maximum. It then reports whether the
 * batch can still take more.
 */
package unnamed;

import java.util.ArrayList;

public final class EventRateLimiter {
    public final RateLimitHost host;
    /**
     * events and timestamps grow together, so index i in both refers to the same accepted event;
     * both stay null until the first tryAdd.
     */
    public ArrayList<Event> events;
    public ArrayList<Long> timestamps;
    public long accumulated;
    public User user;

    public EventRateLimiter(RateLimitHost host) {
        this.host = host;
    }

    public final boolean tryAdd(long time, Event event) {
        if (events == null) {
            events = new ArrayList<>();
        }
        if (timestamps == null) {
            timestamps = new ArrayList<>();
        }
        // Events are only grouped when they fall into the same hour as the first one.
        if (events.isEmpty()
                || events.get(0).getTimestampMillis() / 1000L / 60L / 60L == event.getTimestampMillis() / 1000L / 60L / 60L) {
            // A total at or above the clamped maximum is rejected, so the sum must stay strictly
            // below it: with a maximum of 1000 and 900 accumulated, a 100-byte event is refused.
            long total = this.accumulated + event.getSerializedSize();
            RateLimitHost host = this.host;
            ConfigStore config = host.getConfig();
            ConfigFlag flag = SettingKeys.ALLOW_OVERSIZED_FIRST_EVENT;
            // When this flag is on, the first event of an empty batch skips the size check and is
            // accepted even if it is larger than the maximum.
            if (config.isEnabled(null, flag)) {
                if (!events.isEmpty()) {
                    host.getConfig();
                    if (total >= Math.max(0, ((Integer) SettingKeys.MAX_TOTAL_SIZE.get(null)).intValue())) {
                        return false;
                    }
                }
            } else {
                host.getConfig();
                if (total >= Math.max(0, ((Integer) SettingKeys.MAX_TOTAL_SIZE.get(null)).intValue())) {
                    return false;
                }
            }
            // State changes only after every check passes, so a rejected event leaves the batch
            // untouched.
            this.accumulated = total;
            this.events.add(event);
            this.timestamps.add(Long.valueOf(time));
            User user = this.user;
            String appId = user != null ? user.getAppId() : null;
            // The count limit is read for the user's app id (null without a user) and clamped to
            // at least 1; with a limit of 3 the third event is stored but false is returned,
            // signalling that the batch is full.
            if (events.size() < Math.max(1, host.getConfig().getInt(appId, SettingKeys.MAX_EVENT_COUNT))) {
                return true;
            }
        }
        return false;
    }
}
