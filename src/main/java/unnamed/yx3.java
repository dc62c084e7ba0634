package unnamed;

/**
 * R8 lambda the outlined text field (AppUtils.k) wraps its label in (kind 0). Declared only: its body (the label
 * in the decoration box's label style) is not in the tree, and only the declared-only jn2.a would run it.
 */
public final class yx3 implements rx1 {
    public final int kind;
    public final rx1 label;

    public yx3(int kind, rx1 label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object i(Object composer, Object changed) {
        throw new UnsupportedOperationException("yx3 kind " + kind + ": the label content's body is not in the tree");
    }
}
