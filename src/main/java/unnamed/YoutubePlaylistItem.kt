package unnamed

/** A video of a YouTube playlist as the list row shows it. */
data class YoutubePlaylistItem(
    @JvmField val title: String? = null,
    @JvmField val thumbnail: String? = null,
    @JvmField val thumbnailHigh: String? = null,
    @JvmField val channelTitle: String? = null,
    @JvmField val description: String? = null,
)
