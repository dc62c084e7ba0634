package unnamed;

/** Coil's RealDiskCache (R8 name): its size limit, cleanup dispatcher, file system and directory. */
public final class ImageDiskCache {
    public final long maxSize;
    public final IoDispatcher cleanupDispatcher;
    public final Executor2 fileSystem;
    public final CacheDir directory;

    public ImageDiskCache(long maxSize, IoDispatcher cleanupDispatcher, Executor2 fileSystem, CacheDir directory) {
        this.maxSize = maxSize;
        this.cleanupDispatcher = cleanupDispatcher;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
