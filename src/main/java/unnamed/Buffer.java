package unnamed;

/** okio's Buffer, as the copies name it: the in-memory bytes behind a buffered source (no members are called on it yet). */
public class Buffer {
}
