package unnamed;

/**
 * R8's merged lambdas of AndroidComposeView's focus key node, by kind: 4 the focus search's found
 * target (its requestFocus in the direction), 5 the node's rulers block. Their bodies are Compose's
 * (FocusTargetNode.requestFocus, the insets rulers), not in the tree: declared only.
 */
public final class IndexedCallback implements Transform {
    public final int kind;
    public final Object captured;

    public IndexedCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException("IndexedCallback kind " + kind + ": the focus node's lambda body is not in the tree");
    }
}
