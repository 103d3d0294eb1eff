package unnamed

/** One queued analytics event, as EventBatcher holds it until it is sent as an EventPayload. */
class PendingEvent(
    val name: String,
    val category: String?,
    val action: String?,
    val label: String?,
    val screen: String?,
    val value: Double?,
    val itemId: String?,
    val itemTitle: String?,
    val sessionId: String?,
    val timestamp: Long,
)
