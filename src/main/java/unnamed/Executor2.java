package unnamed;

/** The file system Coil's disk cache reads and writes through (okio's FileSystem; R8 name; no members are called). */
public interface Executor2 {
}
