package unnamed;

import java.io.File;

/**
 * Gives the file behind a stream.
 */
public interface FileProvider {
    File getFile();
}
