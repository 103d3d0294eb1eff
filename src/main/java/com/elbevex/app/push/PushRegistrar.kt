/*
 * Keeps this install's push registration current by reading the Firebase Installation ID, saving
 * it in private preferences and sending it to the backend with a device description and a random
 * device id that is created once. onRegistered and syncAsync launch their work on one IO scope and
 * log failures instead of throwing. sync asks FCM to register, reads and saves the FID, and
 * registers it; if the server answers staleFid, sync deletes the installation and registers a
 * fresh FID once more.
 */
package com.elbevex.app.push

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.elbevex.app.ElbevexApp
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PushDeviceRegisterResponse
import unnamed.PushDeviceRequest

/**
 * Registers the Firebase Installation ID (FID) with the backend.
 */
object PushRegistrar {

    private const val TAG = "PushRegistrar"

    /**
     * SupervisorJob lets one failed launch end without cancelling the scope, so later launches
     * still run.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.IO,
        )
    private const val PREFS = "neynava_push"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_TOKEN = "fcm_token"

    /**
     * Resumes with the Task's result or throws its exception, or IllegalStateException when the
     * Task has none; a callback arriving after cancellation is dropped by the isActive check.
     */
    private suspend fun <T> Task<T>.awaitTask(): T =
        suspendCancellableCoroutine { cont ->
            this.addOnCompleteListener { task ->
                if (!cont.isActive) return@addOnCompleteListener
                if (task.isSuccessful) {
                    cont.resume(task.result)
                } else {
                    cont.resumeWithException(task.exception ?: IllegalStateException("Firebase task failed"))
                }
            }
        }

    /**
     * Same bridge as awaitTask, for Tasks whose result is not needed.
     */
    private suspend fun <T> Task<T>.awaitDone() {
        suspendCancellableCoroutine { cont ->
            this.addOnCompleteListener { task ->
                if (!cont.isActive) return@addOnCompleteListener
                if (task.isSuccessful) cont.resume(Unit)
                else cont.resumeWithException(task.exception ?: IllegalStateException("Firebase task failed"))
            }
        }
    }

    /** Synchronized: the push reports and the registration run on worker threads, and each must read the one id. */
    @Synchronized
    fun ensureDeviceId(context: Context): String {
        // A stored blank id counts as missing and is replaced. apply() updates the in-memory value
        // at once, so with @Synchronized a second caller reads the id the first one stored.
        val p = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        p.getString(KEY_DEVICE_ID, null)?.let { existing ->
            if (!existing.isNullOrBlank()) return existing
        }
        val id = UUID.randomUUID().toString()
        p.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }

    private fun buildRequest(context: Context, fid: String): PushDeviceRequest {
        val cfg = context.resources.configuration
        // With a 600 dp threshold, a 411 dp phone reports mobile and an 800 dp tablet reports
        // tablet.
        val isTablet = cfg.smallestScreenWidthDp >= 600
        val manufacturer = Build.MANUFACTURER?.trim().orEmpty()
        val brand = Build.BRAND?.trim().orEmpty()
        // BRAND is used only when MANUFACTURER is blank; a blank maker or model is sent as null.
        val maker = manufacturer.ifBlank { brand }
        val model = Build.MODEL?.trim().orEmpty()
        return PushDeviceRequest(
            fid,
            ensureDeviceId(context),
            "Android ${Build.VERSION.RELEASE}",
            if (isTablet) "tablet" else "mobile",
            maker.ifBlank { null },
            model.ifBlank { null },
        )
    }

    private suspend fun registerFid(context: Context, fid: String): PushDeviceRegisterResponse {
        // Throws unless the application object is ElbevexApp.
        val app = context.applicationContext as? ElbevexApp
            ?: error("App context missing")
        // Whatever registerPushDevice throws is not caught here.
        return app.container.pushApi.registerPushDevice(
            buildRequest(
                context,
                fid
            ),
            "android",
        )
    }

    /** FCM register() را صدا می‌زند و شناسهٔ نصب FID را برمی‌گرداند. */
    private suspend fun resolveFidAndRegisterWithFcm(): String {
        // An FCM register() failure is only logged, so the FID can still be read and sent.
        runCatching { FirebaseMessaging.getInstance().register().awaitDone() }
            .onFailure { Log.w(TAG, "FCM register(): ${it.message}") }

        val fid =
            FirebaseInstallations.getInstance().id.awaitTask<String>().trim()
        // A trimmed FID shorter than 10 characters throws and ends sync.
        if (fid.length < 10) {
            error("FID \u062e\u0627\u0644\u06cc/\u0646\u0627\u0645\u0639\u062a\u0628\u0631")
        }
        return fid
    }

    private suspend fun rotateInstallation() {
        Log.i(TAG, "rotating Firebase Installation after stale FID")
        // A failed delete is only logged, so the retry that follows may read and send the same FID
        // again.
        runCatching { FirebaseInstallations.getInstance().delete().awaitDone() }
            .onFailure { Log.w(TAG, "installations.delete: ${it.message}") }
    }

    /** FID را ذخیره و در پس‌زمینه در سرور ثبت می‌کند؛ اگر سرور آن را کهنه بداند، نصب چرخانده و sync اجرا می‌شود. */
    fun onRegistered(context: Context, fid: String) {
        val normalized = fid.trim()
        // Short ids are dropped silently here, while sync throws for them.
        if (normalized.length < 10) return
        context.applicationContext
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_TOKEN, normalized)
            .apply()
        // The token is saved before the network call, so it stays stored even if registration
        // fails.
        scope.launch {
            runCatching {
                val appCtx = context.applicationContext
                val resp = registerFid(appCtx, normalized)
                // After this rotation sync may rotate once more, so a server that keeps answering
                // stale stops this chain after two rotations.
                if (resp.staleFid) {
                    rotateInstallation()
                    sync(appCtx)
                }
            }.onFailure { Log.w(TAG, "FID register failed: ${it.message}") }
        }
    }

    /**
     * Exceptions from the FID lookup or from registration reach the caller. syncAsync and
     * onRegistered catch them with runCatching.
     */
    suspend fun sync(context: Context) {
        val appCtx = context.applicationContext
        var fid = resolveFidAndRegisterWithFcm()
        appCtx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_TOKEN, fid)
            .apply()

        var resp = registerFid(appCtx, fid)
        // A stale FID is rotated once and registered again.
        if (resp.staleFid) {
            rotateInstallation()
            fid = resolveFidAndRegisterWithFcm()
            appCtx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_TOKEN, fid)
                .apply()
            resp = registerFid(appCtx, fid)
        }

        // Only the FID length is logged; stale=true here means the second attempt was also
        // flagged.
        Log.i(
            TAG,
            "push device registered fidLen=${fid.length} stale=${resp.staleFid}",
        )
    }

    /**
     * Returns at once; any failure in sync becomes a warning log.
     */
    fun syncAsync(context: Context) {
        scope.launch {
            runCatching { sync(context.applicationContext) }
                .onFailure { Log.w(TAG, "push sync failed: ${it.message}") }
        }
    }
}
