package unnamed;

/** The kind of ids an IdGenerator hands out. */
public interface IdSource {
}
