package com.elbevex.app.push

import android.content.Context
import android.util.Log
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonBuilder

/**
 * Reports what the user did with a push campaign ("clicked", "opened") to the backend.
 */
object PushEngagementReporter {

    private const val TAG = "PushEngagement"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The Json settings of the push code: keys it does not know are skipped. */
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    /** The last event's send, which the next one waits for. */
    private var last: Job? = null

    /**
     * Sends one event of a campaign for this device in the background, after the events reported before it (a campaign's
     * «opened» reaches the server after its «clicked»); a failure is only logged.
     */
    fun report(context: Context, campaignId: String, event: String) {
        val appCtx = context.applicationContext
        val before = last
        last = scope.launch {
            before?.join()
            runCatching {
                val app = appCtx as? ElbevexApp ?: error("App context missing")
                app.container.pushApi.reportPushEngagement(
                    mapOf("campaignId" to campaignId, "event" to event, "deviceId" to PushRegistrar.ensureDeviceId(appCtx)),
                    "android",
                )
            }.onFailure { Log.w(TAG, "push $event report failed: ${it.message}") }
        }
    }
}
