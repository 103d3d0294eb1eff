package unnamed

/** A person's counts shown in the person screen's header: followers, plays, videos and audios. */
data class HeaderData(
    @JvmField val followers: Int = 0,
    @JvmField val playCount: Long = 0L,
    @JvmField val videoCount: Int = 0,
    @JvmField val audioCount: Int = 0,
)
