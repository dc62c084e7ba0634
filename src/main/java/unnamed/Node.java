package unnamed;

/** A node keyed by a long (snapshot record): copies its value from another node, or copies itself under a new key. */
public abstract class Node {
    public final long key;

    public Node(long key) {
        this.key = key;
    }

    public abstract void copyFrom(Node other);

    public abstract Node copyWithKey(long key);
}
