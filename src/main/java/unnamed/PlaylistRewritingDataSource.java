/*
 * Wraps a media3 CacheDataSource and rewrites HLS playlists as they are opened. open() always
 * opens upstream. When the URI path ends in .m3u8, in any case, it reads the whole body, keeps
 * each #EXT-X-STREAM-INF tag with only its first following line that is neither blank nor a
 * comment, and buffers the rewritten UTF-8 text. read() serves that buffer while it exists and
 * otherwise reads upstream, and close() drops the buffer and stored URI before closing upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

public final class PlaylistRewritingDataSource implements DataSource {
    public final CacheDataSource upstream;
    public Uri uri;
    /**
     * Set only after a playlist is rewritten; while it is set, read() takes bytes from here
     * instead of from upstream.
     */
    public ByteArrayInputStream playlistStream;

    public PlaylistRewritingDataSource(CacheDataSource cacheDataSource) {
        this.upstream = cacheDataSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        this.playlistStream = null;
        this.uri = null;
        this.upstream.close();
    }

    @Override
    public Map getResponseHeaders() {
        Map<String, List<String>> responseHeaders = this.upstream.getResponseHeaders();
        responseHeaders.getClass();
        return (Map) responseHeaders;
    }

    @Override
    public Uri getUri() {
        Uri uri = this.uri;
        // Before open or after close, this falls back to the upstream URI.
        return uri == null ? this.upstream.getUri() : uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        List lines;
        byte[] data;
        int read;
        String normalized;
        CharSequence trimmed;
        dataSpec.getClass();
        // Cleared first so that a non-playlist open, or one that throws, never serves bytes left
        // over from an earlier playlist.
        this.playlistStream = null;
        this.uri = dataSpec.uri;
        long open = this.upstream.open(dataSpec);
        String path = dataSpec.uri.getPath();
        if (path == null) {
            path = "";
        }
        if (!StringUtils.endsWith(path, ".m3u8", true)) {
            // Non-playlist paths keep the upstream length and are read straight through.
            return open;
        }
        // A reported length from 1 to 2000000 is read into one buffer of exactly that size. Zero,
        // unknown (negative) or larger lengths take the chunked path instead.
        if (1 <= open && open < 2000001) {
            byte[] buffer = new byte[(int) open];
            int count = 0;
            int offset = 0;
            while (offset < buffer.length && (count = this.upstream.read(buffer, offset, buffer.length - offset)) >= 0) {
                offset += count;
            }
            // A stream that ends early leaves a shorter result: an open of 500 with 420 bytes read
            // gives a 420-byte copy.
            if (offset != buffer.length) {
                data = Arrays.copyOf(buffer, offset);
                data.getClass();
            } else {
                data = buffer;
            }
        } else {
            ArrayList chunks = new ArrayList();
            byte[] chunk = new byte[8192];
            int total = 0;
            while (true) {
                read = this.upstream.read(chunk, 0, 8192);
                if (read < 0) {
                    break;
                }
                chunks.add(Arrays.copyOf(chunk, read));
                total += read;
                // The limit is checked after each chunk, so the total can pass 2000000 by up to
                // one 8192-byte chunk.
                if (total > 2000000) {
                    break;
                }
            }
            // Copies the chunks, in order, into one array of exactly the total size.
            data = new byte[total];
            Iterator iterator = chunks.iterator();
            iterator.getClass();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                byte[] part = (byte[]) next;
                System.arraycopy(part, 0, data, position, part.length);
                position += part.length;
            }
        }
        String text = new String(data, Charsets.UTF_8);
        // CRLF and lone CR both become LF, so one split on '\n' gives the lines.
        normalized = JvmStringUtils.replace(text, "\r\n", "\n", false).replace('\r', '\n');
        char[] separators = new char[1];
        separators[0] = '\n';
        lines = StringUtils.splitChars(normalized, separators);
        ArrayList result = new ArrayList(lines.size());
        int index = 0;
        while (index < lines.size()) {
            String line = (String) lines.get(index);
            // The tag is matched case-insensitively. Example: "#EXT-X-STREAM-INF:BANDWIDTH=1",
            // "#note", "", "low.m3u8" becomes "#EXT-X-STREAM-INF:BANDWIDTH=1", "low.m3u8", with
            // the comment and blank line between them dropped.
            if (JvmStringUtils.startsWith(line, "#EXT-X-STREAM-INF", true)) {
                result.add(line);
                index++;
                // Keep only the first following line that is neither blank nor a comment.
                while (index < lines.size()) {
                    String candidate = (String) lines.get(index);
                    if (!StringUtils.isBlank(candidate)) {
                        int start = 0;
                        while (start < candidate.length() && ValueEquality.isWhitespace(candidate.charAt(start))) {
                            start++;
                        }
                        trimmed = candidate.subSequence(start, candidate.length());
                        if (!JvmStringUtils.startsWith(trimmed.toString(), "#", false)) {
                            break;
                        }
                    }
                    index++;
                }
                // A tag at the end with no such line after it is kept alone.
                if (index < lines.size()) {
                    result.add(lines.get(index));
                }
            } else {
                result.add(line);
            }
            index++;
        }
        // Lines are rejoined with LF, and the returned length is that of the rewritten bytes
        // rather than the upstream length.
        String joined = ListUtils2.joinToString(result, "\n", null, null, null, 62);
        Charset charset = Charsets.UTF_8;
        joined.getClass();
        byte[] bytes = joined.getBytes(charset);
        bytes.getClass();
        this.playlistStream = new ByteArrayInputStream(bytes);
        return (long) bytes.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        ByteArrayInputStream stream = this.playlistStream;
        if (stream != null) {
            int read = stream.read(buffer, offset, length);
            // The end of the buffer is reported as -1, the DataSource end-of-input value.
            return read < 0 ? -1 : read;
        }
        return this.upstream.read(buffer, offset, length);
    }
}
