package unnamed

/** A date in one calendar (Gregorian, solar or lunar Hijri): year, month 1-12 and day of the month. */
data class CalendarDate(@JvmField val year: Int, @JvmField val month: Int, @JvmField val day: Int)
