/*
 * Keeps the current session name, key and user in volatile fields, mirrors the user into a state
 * flow, and persists all three in the app's DataStore. refreshSession reads the stored values only
 * while loaded is false, using a flag that it checks again around a mutex. Writers update memory
 * and the flow first, then set loaded so no later load replaces their values, and only then
 * persist through an edit.
 */
package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class SessionManager(
    val app: ElbevexApp
) {
    @Volatile var sessionName: String? = null
    @Volatile var sessionKey: String? = null
    @Volatile var session: AuthUser? = null
    /**
     * This is set by the first successful read and by every write; once it is true, refreshSession
     * does nothing.
     */
    @Volatile var loaded = false

    val json = ApiJson.json

    val mutex = LockMutex()
    val sessionState = TextNormalizer.createState(null as AuthUser?)

    val sessionFlow = sessionState.asStateFlow()

    init {
        // Reads the store's data flow; the results are not kept.
        app.dataStore.data
        app.dataStore.data
    }

    val dataSubscription = PreferencesMappingFlow(app.dataStore.data, this, 1)

    init {
        val scope = ValueEquality.create(PluginExceptions.combine(CoroutineLauncher.supervisorJob(), Dispatchers2.background))
        CoroutineLauncher.launch(scope, null, SessionLoadBlock(this, null, 4), 3)
    }

    suspend fun getSessionName(): String? {
        refreshSession()
        return sessionName
    }

    suspend fun getSessionKey(): String? {
        refreshSession()
        return sessionKey
    }

    suspend fun refreshSession() {
        // This is a fast path without the lock; the flag is checked again after locking because
        // another caller may have loaded while this one waited.
        if (loaded) return
        mutex.lock()
        try {
            if (loaded) return
            val prefs = app.dataStore.data.first()
            // A save or reset made while the store was read wins over what the store held.
            if (loaded) return
            sessionName = prefs[SessionKeys.sessionName]
            sessionKey = prefs[SessionKeys.sessionKey]
            // A stored user that fails to decode becomes null instead of failing the load.
            session = prefs[SessionKeys.session]?.let {
                runCatching { json.decodeFromString(AuthUser.serializer(), it) as AuthUser }.getOrNull()
            }
            sessionState.value = session
            loaded = true
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * In-memory values change before the suspending edit, so readers see the new session even
     * while it is still being written.
     */
    suspend fun saveSession(username: String?, key: String?, user: AuthUser?) {
        sessionName = username
        sessionKey = key
        session = user
        sessionState.value = user
        loaded = true
        CoroutineLauncher.edit(app.dataStore, DeepLinkRouteContinuation(2, null, key, user, this, username))
    }

    /**
     * Only the name changes; the key, the user and sessionState keep their values.
     */
    suspend fun updateName(name: String?) {
        sessionName = name
        loaded = true
        CoroutineLauncher.edit(app.dataStore, NameEdit(name, null, 12))
    }

    suspend fun resetSession() {
        sessionName = null
        sessionKey = null
        session = null
        sessionState.value = null
        loaded = true
        CoroutineLauncher.edit(app.dataStore, ClearSessionEdit(2, 2, null))
    }
}
