package unnamed;

import java.io.IOException;

/**
 * Takes primitive values one at a time.
 */
public interface ValueOutput {
    void writeString(String value) throws IOException;

    void writeBoolean(boolean value) throws IOException;
}
