package unnamed;

/** Supplies a long value. */
public interface LongSource {
    long getValue();
}
