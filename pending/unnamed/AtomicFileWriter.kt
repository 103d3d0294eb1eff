/*
 * Serializes a value into the scope's file and syncs it to disk, but only while the shared closed
 * flag is unset; a closed scope throws instead.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class AtomicFileWriter(tempFile: File) : ClosableFileScope(tempFile) {
    suspend fun writeBytes(value: Any?) {
        if (!closed.get()) {
            FileOutputStream(file).use { stream ->
                ValueSerializer.writeTo(value, OutputStreamWrapper(stream))
                // Flush to disk before the stream is closed.
                stream.fd.sync()
            }
        } else {
            error("This scope has already been closed.")
        }
    }
}
