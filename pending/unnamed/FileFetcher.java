/*
 * Wraps one local file as fetched content: fetch opens a FileBufferHandle over
 * DiskCacheFactory.create(file) and returns it in a FetchResult marked DataOrigin.DISK.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements ContentFetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(SuspendContinuation continuation) {
        String cacheKey = CacheKeys2.key;
        File file = this.file;
        FileBufferHandle fileBufferHandle = new FileBufferHandle(DiskCacheFactory.create(file), FileSystemBase.provider, null, null);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        name.getClass();
        // Only the text after the last '.' of the file name is looked up, and an unknown extension
        // gives a null MIME type.
        String mimeTypeGuess = singleton.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', name, ""));
        return new FetchResult(fileBufferHandle, mimeTypeGuess, DataOrigin.DISK);
    }
}
