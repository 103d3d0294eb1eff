/*
 * Holds one immutable snapshot of the radio player screen, and each change makes a new instance.
 * Kotlin code can use the data-class copy. Java callers go through the companion's masked copy,
 * which takes each of fields 0..18 either from the old state or from a loosely typed argument.
 * They can also use the secondary constructor, which builds a first state from six values. That
 * constructor reads the same bit positions (0, 2, 5, 16, 17, 18), so PlayerViewModel's mask
 * 524287, with bits 0..18 all set, leaves every field at its default.
 */
package unnamed

/**
 * The radio player screen's state: the track shown, its related lists, rating, counts and flags.
 * copy/copyWith take the state, values for fields 1..18 and a mask: a set bit i keeps field i of
 * the state, a clear bit takes the value given. Field 0 (isLoading) has no value in these calls; a
 * clear bit 0 marks the state loaded (false).
 */
data class PlayerUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val track: Track? = null,
    @JvmField val waveTracks: List<Track> = emptyList(),
    @JvmField val lyrics: List<CommentItem> = emptyList(),
    @JvmField val items: List<Track> = emptyList(),
    @JvmField val tracks: List<Track> = emptyList(),
    @JvmField val matchedVideo: Any? = null,
    @JvmField val previousTrack: Track? = null,
    @JvmField val nextTrack: Track? = null,
    @JvmField val rating: Double = 0.0,
    @JvmField val ratingCount: Int? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val detailText: String? = null,
    @JvmField val shuffleEnabled: Boolean = false,
    @JvmField val isFavorite: Boolean = false,
    @JvmField val retainedFlag: Boolean = false,
    @JvmField val retainedToggle: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val waveform: List<Double> = emptyList(),
    @JvmField val infoActionState: Boolean = false,
    @JvmField val playActionState: Boolean = false,
    @JvmField val primaryItems: List<Track> = emptyList(),
    @JvmField val secondaryItems: List<Track> = emptyList(),
    @JvmField val videoItems: List<Track> = emptyList(),
    @JvmField val feedTitle: String? = null,
    @JvmField val coverUrl: String? = null,
) {
    /** The first six fields that PlayerViewModel starts from; a set bit of mask leaves that field at its default. */
    constructor(
        isLoading: Boolean, track: Track?, items: List<Track>?, message: String?,
        retainedFlag: Boolean, retainedToggle: Boolean, mask: Int
    ) : this(
        isLoading = if (mask and 1 != 0) false else isLoading,
        track = if (mask and 4 != 0) null else track,
        items = (if (mask and 32 != 0) null else items) ?: emptyList(),
        message = if (mask and (1 shl 18) != 0) null else message,
        retainedFlag = if (mask and (1 shl 16) != 0) false else retainedFlag,
        retainedToggle = if (mask and (1 shl 17) != 0) false else retainedToggle,
    )

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: PlayerUiState, error: String?, track: Any?, waveTracks: List<*>?, lyrics: List<*>?, items: List<*>?,
            tracks: List<*>?, matchedVideo: Any?, previousTrack: Any?, nextTrack: Any?, rating: Any?, ratingCount: Any?,
            commentCount: Int, detailText: String?, shuffleEnabled: Boolean, isFavorite: Boolean, retainedFlag: Boolean,
            retainedToggle: Boolean, message: String?, mask: Int
        ): PlayerUiState {
            // A set bit i means field i is taken from s. For example, refreshSelection passes
            // 523519, which is bits 0..18 set except 8 and 9 (523519 = 524287 - 256 - 512), so
            // only previousTrack and nextTrack change. validateAndSendComment passes 262143, which
            // is bits 0..17, so only message changes.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // The fields after message (waveform through coverUrl) have no argument here and
            // always keep the values in s. Arguments that are taken are cast to their field types,
            // so a value of another type throws ClassCastException. Null lists become empty and a
            // null rating becomes 0.0, while a null ratingCount stays null. The member copy builds
            // a new instance and leaves s unchanged.
            return s.copy(
                isLoading = if (keep(0)) s.isLoading else false,
                error = if (keep(1)) s.error else error,
                track = if (keep(2)) s.track else track as Track?,
                waveTracks = if (keep(3)) s.waveTracks else (waveTracks ?: emptyList<Track>()) as List<Track>,
                lyrics = if (keep(4)) s.lyrics else (lyrics ?: emptyList<CommentItem>()) as List<CommentItem>,
                items = if (keep(5)) s.items else (items ?: emptyList<Track>()) as List<Track>,
                tracks = if (keep(6)) s.tracks else (tracks ?: emptyList<Track>()) as List<Track>,
                matchedVideo = if (keep(7)) s.matchedVideo else matchedVideo,
                previousTrack = if (keep(8)) s.previousTrack else previousTrack as Track?,
                nextTrack = if (keep(9)) s.nextTrack else nextTrack as Track?,
                rating = if (keep(10)) s.rating else (rating as Number?)?.toDouble() ?: 0.0,
                ratingCount = if (keep(11)) s.ratingCount else (ratingCount as Number?)?.toInt(),
                commentCount = if (keep(12)) s.commentCount else commentCount,
                detailText = if (keep(13)) s.detailText else detailText,
                shuffleEnabled = if (keep(14)) s.shuffleEnabled else shuffleEnabled,
                isFavorite = if (keep(15)) s.isFavorite else isFavorite,
                retainedFlag = if (keep(16)) s.retainedFlag else retainedFlag,
                retainedToggle = if (keep(17)) s.retainedToggle else retainedToggle,
                message = if (keep(18)) s.message else message,
            )
        }

        // Passes every argument straight to copy, so the two calls give the same result for the
        // same state, values and mask.
        @JvmStatic
        fun copyWith(
            s: PlayerUiState, error: String?, track: Any?, waveTracks: List<*>?, lyrics: List<*>?, items: List<*>?,
            tracks: List<*>?, matchedVideo: Any?, previousTrack: Any?, nextTrack: Any?, rating: Any?, ratingCount: Any?,
            commentCount: Int, detailText: String?, shuffleEnabled: Boolean, isFavorite: Boolean, retainedFlag: Boolean,
            retainedToggle: Boolean, message: String?, mask: Int
        ): PlayerUiState = copy(
            s, error, track, waveTracks, lyrics, items, tracks, matchedVideo, previousTrack, nextTrack, rating,
            ratingCount, commentCount, detailText, shuffleEnabled, isFavorite, retainedFlag, retainedToggle, message, mask
        )
    }
}
