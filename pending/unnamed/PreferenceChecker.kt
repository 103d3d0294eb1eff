/*
 * Gates a playable item: the predicate must accept it first, then the lazily opened preferences
 * must contain one of the watched keys.
 */
package unnamed

import android.content.Context

class PreferenceChecker(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val predicate: PlaybackCheckBlock,
    val listener: KeyChangeListener,
) {
    val prefs = LazyValue(PrefsFactory(context, prefsName, 3))
    /**
     * Null, produced only from the EmptySets instance itself, means any stored entry satisfies the
     * check.
     */
    val keys: Set<String>? = if (keys === EmptySets) null else keys.toMutableSet()

    suspend operator fun invoke(playable: Any?): Boolean {
        if (!predicate(playable)) return false
        val keys = keys
        val prefs = this.prefs.value
        return keys?.any { it in prefs } ?: prefs.all.isNotEmpty()
    }
}
