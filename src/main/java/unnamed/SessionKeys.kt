package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation

/** The session's DataStore keys: the access token, the refresh token and the user as JSON. */
object SessionKeys {
    @JvmField val sessionName = stringPreferencesKey("access_token")
    @JvmField val sessionKey = stringPreferencesKey("refresh_token")
    @JvmField val session = stringPreferencesKey("user")
}

/** The DataStore edit of SessionManager.updateName: stores the access token, or removes it when null. */
class NameEdit(val name: String?, completion: Continuation<*>?, kind: Int) : (MutablePreferences, Continuation<Unit>) -> Any? {
    override fun invoke(prefs: MutablePreferences, completion: Continuation<Unit>): Any? {
        if (name != null) prefs[SessionKeys.sessionName] = name else prefs.remove(SessionKeys.sessionName)
        return Unit
    }
}

/** The DataStore edit of SessionManager.resetSession: removes the tokens and the user. */
class ClearSessionEdit(arity: Int, kind: Int, completion: Continuation<*>?) : (MutablePreferences, Continuation<Unit>) -> Any? {
    override fun invoke(prefs: MutablePreferences, completion: Continuation<Unit>): Any? {
        prefs.remove(SessionKeys.sessionName)
        prefs.remove(SessionKeys.sessionKey)
        prefs.remove(SessionKeys.session)
        return Unit
    }
}
