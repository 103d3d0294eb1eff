package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands files to the system download manager, which saves them under Downloads and shows the progress
 * notification.
 */
public final class Downloader {
    public final Context context;

    public Downloader(Context context) {
        this.context = context;
    }

    /** The signed-in user's token, when there is one, goes as a Bearer header. Returns the download's id. */
    public final long enqueue(String url, String fileName, String title, String token) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (token != null && !token.isEmpty()) {
            request.addRequestHeader("Authorization", "Bearer " + token);
        }
        return ((DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
