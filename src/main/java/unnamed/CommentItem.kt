package unnamed

import kotlinx.serialization.KSerializer

/**
 * A comment on a media item or album, with its vote counts, the current user's vote and its replies; timed
 * comments carry the playback second they refer to.
 */
data class CommentItem(
    @JvmField val id: String,
    @JvmField val text: String?,
    val author: String,
    val category: String,
    val likeCount: Int?,
    val dislikeCount: Int?,
    val userVote: String?,
    val replies: List<CommentItem>,
    val timestampSeconds: Long?,
    val approved: Boolean,
) {
    fun isApproved(): Boolean = approved

    /** The author's name, or "کاربر" (user) when the comment has none. */
    fun displayName(): String = author.ifBlank { "کاربر" }

    companion object {
        fun serializer(): KSerializer<CommentItem> = CommentItemSerializer.INSTANCE as KSerializer<CommentItem>
    }
}
