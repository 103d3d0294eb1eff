package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A named preferences DataStore: the file it is stored in and the store itself. */
class SettingsHolder(@JvmField val fileName: String, val dataStore: DataStore<Preferences>)
