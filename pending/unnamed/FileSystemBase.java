/*
 * Base for file-system backends: subclasses supply the primitive operations, and delete, exists
 * and metadata are built on top of them. At class load, SYSTEM is set to the NIO-backed
 * implementation if java.nio.file.Files can be loaded, and to the fallback implementation if it
 * cannot.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class FileSystemBase {
    public static final FallbackFileSystem SYSTEM;

    static {
        FallbackFileSystem fileSystem;
        // use the NIO-backed implementation when java.nio.file is available
        try {
            // Only whether the class loads is tested; a ClassNotFoundException selects the
            // fallback.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fileSystem = new FallbackFileSystem();
        }
        SYSTEM = fileSystem;
        String separator = Path.separator;
        String property = System.getProperty("java.io.tmpdir");
        PathParser.parse(property);
        new ClassLoaderFileSystem(Objects.requireNonNull(ClassLoaderFileSystem.class.getClassLoader()));
    }

    public final void delete(Path path) {
        performDelete(path);
    }

    public final boolean exists(Path path) {
        // True exactly when metadataOrNull returns non-null, so a backend must report a missing
        // path with null rather than by throwing.
        return metadataOrNull(path) != null;
    }

    public final FileMetadata metadata(Path path) {
        FileMetadata metadataOrNull = metadataOrNull(path);
        if (metadataOrNull != null) {
            return metadataOrNull;
        }
        // A missing path is passed to Failures.raise with a "no such file: " message; the null
        // below is returned only if that call returns normally.
        Failures.raise(path, "no such file: ");
        return null;
    }

    public abstract Sink appendingSink(Path path);

    public abstract void atomicMove(Path path, Path path2);

    public abstract void createDirectory(Path path);

    public abstract void performDelete(Path path);

    public abstract List list(Path path);

    /**
     * Must return null when nothing exists at the path, because exists and metadata depend on
     * that.
     */
    public abstract FileMetadata metadataOrNull(Path path);

    public abstract FileHandle openReadOnly(Path path);

    public abstract Sink sink(Path path);

    public abstract Source source(Path path);
}
