package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.LifecycleOwner
import java.util.HashSet

class ScopedUpdateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    constructor(gd: CacheKeys, k: String, l: String, m: Preferences.Key<Set<String>>) : this(k, l, m, 0)

    // the kind-10 constructor: moved to ScopedUpdateLambda.left.txt (unreachable)

    /**
     * The kind picks the branch; the fields and p1 are cast to that branch's types, so a mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val k = first as String
            val l = second as String
            val m = third as Preferences.Key<Set<String>>
            val lruKeys = p1 as MutablePreferences
            val count = CacheKeys.count
            val lruKey = CacheKeys.last

            // When k is already the last key, count and last stay unchanged; k at most moves
            // between sets.
            if (TextNormalizer.getOrDefault(lruKeys, lruKey, "") == k) {
                val oldLoc = CacheKeys.findKey(lruKeys, k)
                // k moves only when it sits under a key whose name differs from l.
                if (oldLoc != null && oldLoc.name != l) {
                    CacheKeys.removeValue(lruKeys, k)
                    // The set is copied before k is added, so the stored set is replaced rather
                    // than changed in place.
                    val keys = HashSet(TextNormalizer.getOrDefault(lruKeys, m, HashSet<String>()) as Collection<String>).apply { this.add(k) }
                    lruKeys[m] = keys
                }
            } else {
                // A key already stored elsewhere is taken out of its set and is not counted again.
                val storedLoc = CacheKeys.findKey(lruKeys, k)
                if (storedLoc != null) {
                    CacheKeys.removeValue(lruKeys, k)
                }
                // A missing count counts as 0.
                var total = TextNormalizer.getOrDefault(lruKeys, count, 0L) as Long
                // Once the limit is reached, the smallest stored value is dropped from its set.
                if (storedLoc == null && total + 1 == 30L) {
                    val total2 = TextNormalizer.getOrDefault(lruKeys, count, 0L) as Long
                    var keys2: MutableSet<String> = HashSet()
                    var leeKey = ""
                    var leeValue: String? = null
                    var key: String
                    // Only set-valued entries are scanned. A value replaces the current smallest
                    // only when it is strictly smaller, so on ties the first one found stays. With
                    // {"b","d"} and {"a"}, "a" is taken from the second set.
                    for (entry in lruKeys.asMap()) {
                        key = entry.key.name
                        if (entry.value is MutableSet<*>) {
                            val valueSet = entry.value as MutableSet<String>
                            for (x in valueSet) {
                                if (leeValue != null) {
                                    if (leeValue.compareTo(x) <= 0) {
                                        continue
                                    }
                                }

                                leeValue = x
                                leeKey = key
                                keys2 = valueSet
                            }
                        }
                    }
                    val remaining = HashSet<String>(keys2)
                    remaining.remove(leeValue)
                    // The pruned set is stored under a new key built from the owning key's
                    // name.
                    lruKeys[stringSetPreferencesKey(leeKey)] = remaining
                    // Example: count 29 drops to 28 here and is back at 29 after k is added below.
                    total = total2 - 1
                    lruKeys[count] = total
                }

                val keys = HashSet(TextNormalizer.getOrDefault(lruKeys, m, HashSet<String>()) as Collection<String>)
                keys.add(k)
                lruKeys[m] = keys
                lruKeys[count] = if (storedLoc != null) total else total + 1
                // Recording k as last sends a repeat call with the same k into the branch above.
                lruKeys[lruKey] = k
            }
            // Kind 0 yields null to its caller.
            null
        }
        // kind 1: moved to ScopedUpdateLambda.left.txt (unreachable)

        // kind 2: moved to ScopedUpdateLambda.left.txt (unreachable)

        3 -> {
            val owner = first as LifecycleOwner
            val repo = second as AppContainer
            val viewModel = third as PageLoader

            // Kinds 3 and 9 register the observer at once and return a disposable holding both
            // owner and observer.
            val observer = ObserverLambda(repo, viewModel, 1)
            owner.lifecycle.addObserver(observer)

            ObserverDisposable(owner, observer, 4)
        }

        // kind 4: moved to ScopedUpdateLambda.left.txt (unreachable)

        // kind 5: moved to ScopedUpdateLambda.left.txt (unreachable)

        // kind 6: moved to ScopedUpdateLambda.left.txt (unreachable)

        // kind 7: moved to ScopedUpdateLambda.left.txt (unreachable)

        // kind 8: moved to ScopedUpdateLambda.left.txt (unreachable)

        9 -> {
            val owner = first as LifecycleOwner
            val repo = second as AppContainer
            val viewModel = third as TvExpiryViewModel

            val observer = ObserverLambda(repo, viewModel, 2)
            owner.lifecycle.addObserver(observer)

            ObserverDisposable(owner, observer, 9)
        }

        // kind 10 (the else branch): moved to ScopedUpdateLambda.left.txt (unreachable); no caller builds another kind.
        else -> null
    }
}
