package unnamed;

/**
 * The body of the download job call; the app sends no fields in it.
 */
@Serializable2
public final class DownloadJobRequest {
    public static final DownloadJobRequestCompanion Companion = new DownloadJobRequestCompanion();

    public DownloadJobRequest() {
    }
}
