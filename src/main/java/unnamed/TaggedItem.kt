package unnamed

/** A pair of two values (kotlin's Pair under the app's name): `val (a, b) = item` reads both. */
data class TaggedItem<out A, out B>(val first: A, val second: B)
