package unnamed;

/**
 * The animated-content size node's lambdas over its measured size (R8 lambda class by kind: 0 the size animation's
 * spec, 1 the target size by state). Declared only: their bodies are not in the tree.
 */
public final class SizeLambda implements Transform {
    public final SeekingPeriod node;
    public final long measured;
    public final int kind;

    public SizeLambda(SeekingPeriod node, long measured, int kind) {
        this.node = node;
        this.measured = measured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object p0) {
        throw new UnsupportedOperationException("SizeLambda kind " + kind + ": the lambda's body is not in the tree");
    }
}
