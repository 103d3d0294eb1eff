package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The app's session store (SessionManager): the preferences file "session". */
val ElbevexApp.dataStore: DataStore<Preferences> by preferencesDataStore("session")

/** The stored user of source's preferences (kind 1), decoded with the session's Json; a value that fails to decode gives null. */
class PreferencesMappingFlow(val source: Flow<Preferences>, val owner: SessionManager, kind: Int) : Flow<AuthUser?> {
    override suspend fun collect(collector: FlowCollector<AuthUser?>) = source.collect { prefs ->
        collector.emit(prefs[SessionKeys.session]?.let { runCatching { owner.json.decodeFromString(AuthUser.serializer(), it) as AuthUser }.getOrNull() })
    }
}

/** The start-up load of SessionManager: reads the stored session once (kind 4). */
class SessionLoadBlock(val owner: SessionManager, completion: Continuation<*>?, kind: Int) : (CoroutineScope, Continuation<Unit>) -> Any? {
    val load: suspend () -> Unit = { owner.refreshSession() }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = load.startCoroutineUninterceptedOrReturn(completion)
}
