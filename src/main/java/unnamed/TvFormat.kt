package unnamed

/** The number in Persian digits, as the TV screens print counts and years. */
internal fun Int.fa(): String = NumberFormatter.toPersianDigits(toString())

/** How long the TV home hero shows one title before it moves to the next. */
internal const val HERO_INTERVAL_MS = 8000L
