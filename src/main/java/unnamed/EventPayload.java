/*
 * Holds one analytics event, in the field order that EventPayloadSerializer writes and reads. name
 * and timestamp have non-nullable serializers, and the other eight fields may be null.
 */
package unnamed;


/**
 * One analytics event as it is uploaded; only name and timestamp are always set.
 */
@Serializable2
public final class EventPayload {
    public static final EventPayloadCompanion Companion = new EventPayloadCompanion();
    public final String name;
    public final String category;
    public final String action;
    public final String label;
    public final String screen;
    public final Double value;
    public final String itemId;
    public final String itemTitle;
    public final String sessionId;
    /**
     * This is a primitive long, so the serializer's Long is unboxed on construction and the field
     * can't be null.
     */
    public final long timestamp;

    public EventPayload(String name, String category, String action, String label, String screen, Double value, String itemId, String itemTitle, String sessionId, long timestamp) {
        this.name = name;
        this.category = category;
        this.action = action;
        this.label = label;
        this.screen = screen;
        this.value = value;
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }
}
