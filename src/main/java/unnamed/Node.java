package unnamed;

/** A node keyed by a long (snapshot record): copies its value from another node, or copies itself under a new key. */
public abstract class Node {
    public final long key;
    /** The state's next older record (StateRecord.next). */
    public Node next;

    public Node(long key) {
        this.key = key;
    }

    public abstract void copyFrom(Node other);

    /** The copy under a new key; a subclass overrides this or withValue. */
    public Node copyWithKey(long key) {
        return withValue(key);
    }

    /** The same copy under the name SequencedValue gives it. */
    public Node withValue(long key) {
        return copyWithKey(key);
    }
}
