/*
 * Reads files through the player's data source chain from CachingFactoryProvider and compares the
 * bytes that come out. A master playlist is rewritten, while a .ts file that does not start with
 * #EXTM3U comes back byte for byte, even though it holds a stream tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSourceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistRewritingDataSourceTest {
    private String read(File file) throws Exception {
        // Through the player's data source chain: disk cache, then the playlist rewrite.
        DataSource source = CachingFactoryProvider.instance
                .create(RuntimeEnvironment.getApplication()).createDataSource();
        // The source is opened before the read and closed after it, and the bytes are decoded as
        // UTF-8.
        source.open(new DataSpec(Uri.fromFile(file)));
        byte[] bytes = DataSourceUtil.readToEnd(source);
        source.close();
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void masterPlaylistKeepsOnlyTheUriLineAfterEachStreamTag() throws Exception {
        File file = File.createTempFile("master", ".m3u8");
        Files.write(file.toPath(), ("#EXTM3U\r\n#EXT-X-STREAM-INF:BANDWIDTH=64000\r\n\r\n#comment\r\nlow.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=128000\nhigh.m3u8\n").getBytes(StandardCharsets.UTF_8));
        // CRLF turns into LF, and the blank line and #comment between the first stream tag and
        // low.m3u8 are dropped; the header and the second tag and URI pair stay.
        assertEquals("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=64000\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=128000\nhigh.m3u8\n",
                read(file));
    }

    @Test
    public void otherFilesPassThroughUnchanged() throws Exception {
        File file = File.createTempFile("segment", ".ts");
        Files.write(file.toPath(), "#EXT-X-STREAM-INF\r\n\r\nx".getBytes(StandardCharsets.UTF_8));
        // Here the CRLF line endings and the blank line survive.
        assertEquals("#EXT-X-STREAM-INF\r\n\r\nx", read(file));
    }
}
