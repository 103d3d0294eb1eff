/*
 * Static wrappers that pass file descriptor calls straight to android.system.Os, which throws
 * ErrnoException when the system call fails.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    public static void close(FileDescriptor file_descriptor) throws ErrnoException {
        Os.close(file_descriptor);
    }

    public static FileDescriptor dup(FileDescriptor file_descriptor)
        throws ErrnoException
    {
        return Os.dup(file_descriptor);
    }

    /**
     * l is the offset and i the whence mode; the result is the new offset from the start of the
     * file.
     */
    public static long seek(FileDescriptor file_descriptor, long l, int i)
        throws ErrnoException
    {
        return Os.lseek(file_descriptor, l, i);
    }
}
