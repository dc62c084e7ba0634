package unnamed;

/** The kind of error a WrappedException carries. */
public interface ErrorKind {
}
