package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

/** What a migrating checker's listener reads: the shared preferences and the keys it migrates (null: all). */
class PreferenceSnapshot(@JvmField val prefs: Any?, @JvmField val keys: Set<String>?)

/**
 * The clean-up after a checker was applied: its keys leave the shared preferences, or the whole
 * file when it named no keys.
 */
class PlaylistLambda(private val checker: PreferenceChecker, completion: Continuation<*>?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val editor = (checker.prefs.value as SharedPreferences).edit()
        val keys = checker.keys
        if (keys == null) editor.clear() else keys.forEach { editor.remove(it) }
        editor.commit()
        if (keys == null) checker.context.deleteSharedPreferences(checker.prefsName)
    }
}
