package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The per-day event counter in preferences: each event's key holds the set of days ("yyyy-MM-dd",
 * so the smallest is the oldest) it happened on; count is the number of days stored over all sets,
 * last the day recorded last.
 */
object CacheKeys {
    @JvmField val count = longPreferencesKey("count")
    @JvmField val last = stringPreferencesKey("last")
    @JvmField val counterKey = count

    /** The day of [millis] as stored in the sets. */
    @JvmStatic fun dayKey(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

    /** The key whose set holds [value], or null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun findKey(prefs: Preferences, value: String): Preferences.Key<Set<String>>? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(value) == true }?.key as Preferences.Key<Set<String>>?

    /** Takes [value] out of the set that holds it. */
    @JvmStatic fun removeValue(prefs: MutablePreferences, value: String) {
        val key = findKey(prefs, value) ?: return
        prefs[key] = prefs[key].orEmpty() - value
    }
}
