package unnamed;

/**
 * The reply of the download file call; the app reads none of its fields.
 */
@Serializable2
public final class DownloadFile {
    public static final DownloadFileCompanion Companion = new DownloadFileCompanion();

    public DownloadFile(int seenMask) {
    }
}
