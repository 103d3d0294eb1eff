package unnamed

/** The data read at a version of the store, with the data's hash (0 for null). */
data class VersionedData(
    @JvmField val data: Any?,
    @JvmField val hash: Int,
    @JvmField val version: Int,
)
