package unnamed

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.coroutines.Continuation

/**
 * A migrating checker's listener: the shared preferences' entries (only the checker's keys when it
 * names some) that the current preferences don't hold yet are copied in, each under the key type of
 * its value; entries of other types are left out.
 */
class KeyChangeListener(arity: Int, completion: Continuation<*>?) : suspend (PreferenceSnapshot, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(snapshot: PreferenceSnapshot, current: Any?): Any? {
        val data = current as Preferences
        val present = data.asMap().keys.map { it.name }
        val keys = snapshot.keys
        val result = data.toMutablePreferences()
        for ((key, value) in (snapshot.prefs as SharedPreferences).all) {
            if (key in present || (keys != null && key !in keys)) continue
            when (value) {
                is Boolean -> result[booleanPreferencesKey(key)] = value
                is Float -> result[floatPreferencesKey(key)] = value
                is Int -> result[intPreferencesKey(key)] = value
                is Long -> result[longPreferencesKey(key)] = value
                is String -> result[stringPreferencesKey(key)] = value
                is Set<*> -> result[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
        return result.toPreferences()
    }
}
