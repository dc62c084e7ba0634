package unnamed;

/** An int read on demand. */
public interface IntCell {
    int get();
}
