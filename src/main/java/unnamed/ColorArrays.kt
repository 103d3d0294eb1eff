package unnamed

/** Text helpers of the track rows. */
object ColorArrays {
    /** The line under a track's title: its subtitle, or empty. */
    @JvmStatic
    fun subtitleOf(track: Track): String = track.subtitle ?: ""
}
