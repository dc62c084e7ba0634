package unnamed;

/** okio Path (R8 name): a path in a file system. */
public interface d34 {
}
