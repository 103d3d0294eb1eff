/*
 * Abstract FilterInputStream whose read(byte[]) calls the wrapped stream directly instead of going
 * through this class's three-argument read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DelegatingInputStream extends FilterInputStream {
  public DelegatingInputStream(InputStream in) {
    super(in);
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    // A subclass that overrides read(byte[], int, int) is therefore bypassed by this single-array
    // call.
    return in.read(buffer);
  }
}
