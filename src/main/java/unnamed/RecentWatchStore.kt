package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.serialization.json.Json

/** The continue-watching list, kept as JSON under one preferences key; each report moves its title to the front. */
class RecentWatchStore(private val dataStore: DataStore<Preferences>, @JvmField val json: Json) : PlaybackRepository {
    @JvmField
    val cacheKey = stringPreferencesKey("recent_watch")

    @Suppress("UNCHECKED_CAST")
    override suspend fun report(entry: ProgressReport) {
        dataStore.edit(RecentEntrySaver(this, false, entry, null) as suspend (MutablePreferences) -> Unit)
    }
}
