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

    /**
     * Kind 10 falls to the else branch, which reads k as the label, l as the state and m as the
     * callback.
     */
    constructor(l: State<*>, m: Function2<Any?, Any?, Unit>, k: String) : this(k, l, m, 10)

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
                // A missing count counts as 0.
                var total = TextNormalizer.getOrDefault(lruKeys, count, 0L) as Long
                // Once the limit is reached, the smallest stored value is dropped from its set.
                if (total + 1 == 30L) {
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
                lruKeys[count] = total + 1
                // Recording k as last sends a repeat call with the same k into the branch above.
                lruKeys[lruKey] = k
            }
            // Kind 0 yields null to its caller.
            null
        }
        1 -> {
            val x = first as List<*>
            val f = second as Function1<Any?, Any?>
            val colors = third as ThemeColors
            val scope = p1 as LazyListScope
            scope.items(
                x.size,
                itemContent = composableLambdaInstance(1939951715, true, ListItemContent(x, f, colors, 0))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        2 -> {
            val x = first as MutableState<List<*>>
            val colors = second as ThemeColors
            val f = third as Function1<Any?, Any?>
            val scope = p1 as LazyListScope
            // The list is read once here, so this pass uses this snapshot for keys, content types
            // and items.
            val value = x.value
            val keySelector = ItemKeyLambda(17)
            scope.items(
                value.size,
                IndexKeyLambda(keySelector, value, 17) as (Int) -> Any,
                KeyLambda(value, 10) as (Int) -> Any?,
                composableLambdaInstance(-632812321, true, IndexedItemContent(value, colors, f, 2))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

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

        4 -> {
            val x = first as RadioHomeState
            val f = second as Function1<Any?, Any?>
            val onClick = third as Function0<Unit>
            val scope = p1 as LazyListScope
            scope.items(
                x.items.size,
                itemContent = composableLambdaInstance(-137569229, true, HomeItemContent(x, f, onClick, 0))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        5 -> {
            val station = first as SearchViewModel2
            val onToggleExpand = second as Function0<Unit>
            val expandedStationIds = third as MutableState<Boolean?>
            val index = p1 as Int

            // The task gets the index, and the state is set to false right after launching without
            // waiting for the task.
            CoroutineLauncher.launch(ScopeProvider.scopeOf(station), null, IndexActionTask(station, onToggleExpand, index, null), 3)

            expandedStationIds.value = false
            Unit
        }

        6 -> {
            val playerState = first as androidx.compose.runtime.State<PlayerUiState>
            val station = second as SearchViewModel2
            val onPlayClick = third as Function1<Any?, Any?>
            val scope = p1 as LazyListScope
            scope.items(
                playerState.value.items.size,
                itemContent = composableLambdaInstance(-159698939, true, ListItemContent(station, playerState, onPlayClick))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        7 -> {
            val colors = first as ThemeColors
            val viewModel = second as ContentViewModel
            val pagerState = third as androidx.compose.runtime.State<Int>
            val scope = p1 as LazyListScope
            scope.items(
                ContentCatalog.items.size,
                itemContent = composableLambdaInstance(-1065941312, true, ListItemContent(colors, viewModel, pagerState))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        8 -> {
            val uiState = first as androidx.compose.runtime.State<ListElementInvokerState>
            val colors = second as ThemeColors
            val onVideoClick = third as Function2<Any?, Any?, Unit>
            val scope = p1 as LazyGridScope
            // The loading item is added whenever isLoading is set, ahead of either the empty item
            // or the videos.
            if (uiState.value.isLoading) {
                scope.item(
                    span = GridItemLambda(17) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = composableLambdaInstance(-169763269, true, GridHeaderContent(colors, 12))
                        as @Composable LazyGridItemScope.() -> Unit
                )
            }
            if (uiState.value.items.isEmpty()) {
                scope.item(
                    span = GridItemLambda(18) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = composableLambdaInstance(186864050, true, GridHeaderContent(colors, 13))
                        as @Composable LazyGridItemScope.() -> Unit
                )
            } else {
                val videos = uiState.value.items
                val keySelector = GridItemLambda(16)
                // The null span leaves each video at the grid's default span.
                scope.items(
                    videos.size,
                    IndexKeyLambda(keySelector, videos, 8) as (Int) -> Any,
                    null,
                    KeyLambda(videos, 0) as (Int) -> Any?,
                    composableLambdaInstance(699646206, true, GridItemContent(videos, 4, onVideoClick))
                        as @Composable LazyGridItemScope.(Int) -> Unit
                )
            }
        }

        9 -> {
            val owner = first as LifecycleOwner
            val repo = second as AppContainer
            val viewModel = third as TvExpiryViewModel

            val observer = ObserverLambda(repo, viewModel, 2)
            owner.lifecycle.addObserver(observer)

            ObserverDisposable(owner, observer, 9)
        }

        else -> {
            val actionLabel = first as String
            val reviewState = second as androidx.compose.runtime.State<ReviewSubmitState>
            val onShowReviewDialog = third as Function2<Any?, Any?, Unit>
            val scope = p1 as LazyListScope
            scope.items(
                reviewState.value.items.size,
                itemContent = composableLambdaInstance(-1668825718, true, ListItemContent(onShowReviewDialog, actionLabel, reviewState, 3))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
