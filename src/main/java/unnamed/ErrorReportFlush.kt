package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The upload that ErrorReporter.flush launches.
 */
object ErrorReportFlush {
    /**
     * Under the reporter's lock every queued report is sent in one AppLogsRequest; a failed upload is dropped. With
     * no sender yet nothing is drained and the queue keeps its reports. Reports queued during the upload start the
     * next flush once the flag is cleared.
     */
    @JvmField
    val upload: suspend CoroutineScope.() -> Unit = {
        val api = ErrorReporter.api
        ErrorReporter.mutex.withLock {
            if (api != null) {
                val entries = ArrayList<AppLogRemoteEntry>()
                while (true) {
                    entries.add(ErrorReporter.pendingReports.poll() as AppLogRemoteEntry? ?: break)
                }
                if (entries.isNotEmpty()) {
                    runCatching { api.uploadAppLogs(AppLogsRequest(entries)) }
                }
            }
        }
        ErrorReporter.flushing.set(false)
        if (api != null) {
            ErrorReporter.flush(false)
        }
    }
}
