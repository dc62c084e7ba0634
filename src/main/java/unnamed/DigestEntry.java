package unnamed;

/**
 * An R8 lambda class of the digest factory copy (kind picks the digest it clones); the factory
 * only builds it, its body is not in the tree.
 */
public final class DigestEntry {
    public final int kind;

    public DigestEntry(int kind) {
        this.kind = kind;
    }
}
