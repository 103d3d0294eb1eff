package unnamed

/** This image path made absolute (StringUtils.resolveImageUrl). */
fun String?.resolveImageUrl(): String? = StringUtils.resolveImageUrl(this)
