package unnamed

import kotlinx.serialization.KSerializer

/**
 * A continue-watching entry: the title of kind "series" or "movie" with this id, how far it was
 * watched (progress) out of total seconds, and when it was saved. The watch screen writes the
 * title and its subtitle; the home row shows title and imageUrl.
 */
class ProgressReport @JvmOverloads constructor(
    @JvmField val kind: String,
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val progress: Int,
    @JvmField val total: Int,
    @JvmField val updatedAt: Long,
    @JvmField val imageUrl: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<ProgressReport> = ProgressReportSerializer.INSTANCE as KSerializer<ProgressReport>
    }
}

/** Something that keeps the watch position the player reports. */
fun interface PlaybackRepository {
    suspend fun report(entry: ProgressReport)
}
