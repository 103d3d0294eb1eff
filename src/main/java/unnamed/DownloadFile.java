package unnamed;

/**
 * The reply of the download file call: where the finished file is (a path under the API host or a full URL)
 * and the name to save it under.
 */
@Serializable2
public final class DownloadFile {
    public static final DownloadFileCompanion Companion = new DownloadFileCompanion();

    public final String url;
    public final String fileName;

    public DownloadFile(int seenMask, String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }
}
