package unnamed

/** Records that a media list (VIDEO or AUDIO) was opened, as an analytics event for EventBatcher to send. */
class MediaTracker {
    fun track(type: String) {
        EventBatcher.queue.add(PendingEvent("media_list_open", "media", "open", type, null, null, null, null, null, System.currentTimeMillis()))
        EventBatcher.flush(false)
    }
}
