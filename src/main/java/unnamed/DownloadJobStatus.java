package unnamed;

/**
 * The reply of the download job calls: the job's id, its status ("ready" once the file can be fetched, "failed")
 * and its progress in percent.
 */
@Serializable2
public final class DownloadJobStatus {
    public static final DownloadJobStatusCompanion Companion = new DownloadJobStatusCompanion();

    public final String jobId;
    public final String status;
    public final Integer progress;

    public DownloadJobStatus(int seenMask, String jobId, String status, Integer progress) {
        this.jobId = jobId;
        this.status = status;
        this.progress = progress;
    }
}
