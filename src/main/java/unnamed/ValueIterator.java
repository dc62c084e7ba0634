package unnamed;

/** kotlinx.collections.immutable's TrieNodeValuesIterator (an R8 class; kind 2 the values). */
public final class ValueIterator extends TrieNodeIterator {
    public final int kind;

    public ValueIterator(int kind) {
        this.kind = kind;
    }
}
