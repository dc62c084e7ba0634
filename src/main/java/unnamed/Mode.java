package unnamed;

/** The mode part of a CompositeKey, compared by identity. */
public interface Mode {
}
