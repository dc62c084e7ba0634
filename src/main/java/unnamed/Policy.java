package unnamed;

/** The policy part of a CompositeKey, compared by identity. */
public interface Policy {
}
