package unnamed;

import java.util.List;


/**
 * The body of an analytics upload: up to 20 events.
 */
@Serializable2
public final class EventBatch {
    public static final EventBatchCompanion Companion = new EventBatchCompanion();
    public final List<EventPayload> events;

    public EventBatch(List<EventPayload> events) {
        this.events = events;
    }
}
