package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.time.Instant

// The entries ComparatorCreator's orderings read: each holds only the fields its ordering compares.

/** A prefetch request of a list: its view (null when none), whether it is wanted now, the scroll velocity and the distance to the item. */
class PrefetchTask(@JvmField val recyclerView: RecyclerView?, @JvmField val immediate: Boolean, @JvmField val velocity: Int, @JvmField val distance: Int)

class SortableItem(@JvmField val score: Double?, @JvmField val date: String?)

class IndexedItem(@JvmField val index: Int)

class ItemStats(@JvmField val count: Int?, @JvmField val score: Double?)

class StatsHolder(@JvmField val stats: ItemStats)

class CountedItem(@JvmField val count: Int)

class TimedItem(@JvmField val time: Long)

class TitledItem(@JvmField val title: String?)

object TimeConverter {
    /** An ISO-8601 instant in milliseconds; null or unreadable dates count as 0 (oldest). */
    @JvmStatic
    fun toMillis(date: String?): Long = runCatching { Instant.parse(date).toEpochMilli() }.getOrDefault(0L)
}

object CommonUtils {
    /** The kind of a plain value: 1 Boolean, 2 String, 3 Long, 4 Double, 0 any other. */
    @JvmStatic
    fun kindOf(value: Any?): Int = when (value) {
        is Boolean -> 1
        is String -> 2
        is Long -> 3
        is Double -> 4
        else -> 0
    }
}

object Ordinals {
    /** The 0-based ordinal of a kind from CommonUtils.kindOf (-1 for 0, a value of no known kind). */
    @JvmStatic
    fun of(kind: Int): Int = kind - 1
}
