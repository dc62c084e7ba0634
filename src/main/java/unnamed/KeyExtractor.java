package unnamed;

/**
 * An R8 lambda (a Guava Function) known by its kind: kind 1 is KeyOrderedList's sort key. Its body is not in the
 * tree; no job sorts such a list (the copy's static part sorts only the empty list).
 */
public final class KeyExtractor implements Transform {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException("KeyExtractor " + kind + ": the sort key's body is not in the tree");
    }
}
