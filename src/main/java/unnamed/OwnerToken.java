package unnamed;

/**
 * kotlinx.collections.immutable's MutabilityOwnership: nodes tagged with one token may be changed in place by the
 * builder that holds it (compared by identity). R8 shares the class with other lambdas by kind.
 */
public final class OwnerToken {
    public final int kind;

    public OwnerToken(int kind) {
        this.kind = kind;
    }
}
