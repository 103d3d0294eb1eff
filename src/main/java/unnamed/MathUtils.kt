package unnamed

/** Map helpers for the app's Java code; they hand on to kotlin.collections. */
object MathUtils {
    /** A map of the pairs in their order; a later pair with the same key wins (kotlin's mapOf). */
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out TaggedItem<K, V>>): Map<K, V> = pairs.associate { it.first to it.second }
}
