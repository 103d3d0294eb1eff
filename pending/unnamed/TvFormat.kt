package unnamed

/** The number in Persian digits, as the TV screens print counts and years. */
internal fun Int.fa(): String = NumberFormatter.toPersianDigits(toString())
