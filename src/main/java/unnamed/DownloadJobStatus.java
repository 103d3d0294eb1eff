package unnamed;

/**
 * The reply of the download job calls; the app reads none of its fields.
 */
@Serializable2
public final class DownloadJobStatus {
    public static final DownloadJobStatusCompanion Companion = new DownloadJobStatusCompanion();

    public DownloadJobStatus(int seenMask) {
    }
}
