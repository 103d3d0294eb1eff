/*
 * Output stream that forwards writes to a FileOutputStream through its superclass and remembers
 * which File it writes, so getFile can report it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class NamedFileStream extends ForwardingOutputStream implements FileProvider {
    public final File file;
    public final FileOutputStream stream;

    @Override // unnamed.FileProvider
    public final File getFile() {
        return this.file;
    }

    public NamedFileStream(FileOutputStream fileOutputStream, File file) {
        super(fileOutputStream);
        this.stream = fileOutputStream;
        this.file = file;
    }
}
