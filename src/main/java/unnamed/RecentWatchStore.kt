package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The continue-watching list, kept as JSON under one preferences key; each report moves its title to the front. */
class RecentWatchStore(private val dataStore: DataStore<Preferences>, @JvmField val json: Json) : PlaybackRepository {
    @JvmField
    val cacheKey = stringPreferencesKey("recent_watch")

    /** The stored list, latest first; a missing or unreadable value gives an empty one. */
    val entries: Flow<List<ProgressReport>> = dataStore.data.map { prefs ->
        prefs[cacheKey]?.let { runCatching { json.decodeFromString(ListSerializer(ProgressReport.serializer()), it) }.getOrNull() }.orEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun report(entry: ProgressReport) {
        dataStore.edit(RecentEntrySaver(this, false, entry, null) as suspend (MutablePreferences) -> Unit)
    }
}
