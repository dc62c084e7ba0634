package unnamed;

/** A source a c72 reads (no members are called). */
public interface y62 {
}
