/*
 * Implements file operations on java.nio.file: move and readMetadata convert each CacheKeys2
 * location into a Path through nativePath() and then call Files. Checked exceptions leave both
 * methods through sneakyThrow, so callers receive IOExceptions that are never declared. Timestamps
 * of zero are reported as absent through toMillisOrNull.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {
    /**
     * Returns the time in epoch milliseconds, or null when it is exactly 0, so an epoch-zero
     * timestamp reads as no value.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        Long boxed = Long.valueOf(millis);
        if (millis == 0) {
            return null;
        }
        return boxed;
    }

    @Override
    public final void move(CacheKeys2 source, CacheKeys2 target) {
        try {
            try {
                Path sourcePath = Paths.get(source.location.nativePath());
                Path targetPath = Paths.get(target.location.nativePath());
                // ATOMIC_MOVE together with REPLACE_EXISTING replaces the target in one step,
                // overwriting any file already there.
                Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                // Converts a missing source into FileNotFoundException, which the outer catch then
                // rethrows unchanged.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // This branch only logs and returns normally, and the source stays where it was.
                Diagnostics.warn("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FileMetadata readMetadata(CacheKeys2 path) {
        try {
            Path nioPath = Paths.get(path.location.nativePath());
            BasicFileAttributes basicFileAttributes = null;
            try {
                // NOFOLLOW_LINKS reports attributes of the link itself rather than its target,
                // which is why isSymbolicLink can be true below.
                LinkOption[] linkOptions = {LinkOption.NOFOLLOW_LINKS};
                basicFileAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, linkOptions);
            } catch (FileSystemException e) {
                // missing or unreadable file: no metadata
            }
            if (basicFileAttributes == null) {
                return null;
            }
            // The link target is read only for symbolic links and is passed on as a CacheKeys2
            // built by DiskCacheFactory.ofPath.
            Path symlinkPath = basicFileAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean regularFile = basicFileAttributes.isRegularFile();
            boolean directory = basicFileAttributes.isDirectory();
            CacheKeys2 symlinkTarget = symlinkPath != null ? DiskCacheFactory.ofPath(symlinkPath.toString()) : null;
            Long size = Long.valueOf(basicFileAttributes.size());
            FileTime creationTime = basicFileAttributes.creationTime();
            // Each of the three timestamps goes through toMillisOrNull, so a missing or zero time
            // arrives in FileMetadata as null.
            Long createdAtMillis = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long lastModifiedAtMillis = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            return new FileMetadata(regularFile, directory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "NioSystemFileSystem";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged and the
        // method never returns. Callers write throw sneakyThrow(...) only so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
