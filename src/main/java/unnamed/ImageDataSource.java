package unnamed;

/** Coil's DataSource: where a result came from (the tree's ImageSource is Coil's cache key). */
public enum ImageDataSource {
    MEMORY_CACHE
}
