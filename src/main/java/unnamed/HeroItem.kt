package unnamed

/** One slide of the radio home hero carousel: title, optional subtitle, cover image and the small label above the title. */
data class HeroItem(val title: String, val subtitle: String?, val imageUrl: String?, val eyebrow: String?)
