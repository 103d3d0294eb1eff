/*
 * Groups Uri-based file operations: query, open for writing, delete, rename, and a getScheme
 * accessor.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface FileUriHandler {
    FileQueryResult query(Uri uri);

    OutputStream openOutputStream(Uri uri) throws IOException;

    void delete(Uri uri) throws IOException;

    String getScheme();

    void rename(Uri uri, Uri uri2) throws IOException;
}
