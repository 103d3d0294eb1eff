package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

/** What a migrating checker's listener reads: the shared preferences and the keys it migrates (null: all). */
class PreferenceSnapshot(@JvmField val prefs: Any?, @JvmField val keys: Set<String>?)

/**
 * The clean-up after a checker was applied: its keys leave the shared preferences, or the whole
 * file when it named no keys.
 */
class PlaylistLambda(private val checker: DataMigration<*>, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        checker.cleanUp()
    }
}
