package unnamed;

/** The policy part of a CompositeKey, compared by identity. */
public interface Policy {
    /** The policy an Assembly gets when none is chosen. */
    Policy DEFAULT = new Policy() {
    };
}
