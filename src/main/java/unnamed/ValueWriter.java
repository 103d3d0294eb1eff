package unnamed;

import java.io.IOException;

/**
 * Writes one value to an output.
 */
public interface ValueWriter {
    void write(Object value, Object output) throws IOException;
}
