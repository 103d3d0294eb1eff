package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

/**
 * Text read and written whole, in a given charset.
 */
public final class FileTextKt {
    private FileTextKt() {
    }

    /** Writes text's bytes in charset to stream; the caller closes it. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }

    /** The whole of file as text in charset. */
    public static String readString(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }
}
