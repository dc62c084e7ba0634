package unnamed;

/** okio's Source, as the copies name it: a stream of bytes to read (no members are called on it yet). */
public interface Source {
}
