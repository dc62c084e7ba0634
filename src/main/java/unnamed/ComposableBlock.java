package unnamed;

/** A composable lambda (Compose's ComposableLambdaImpl): its group key, block and whether it is tracked. */
public final class ComposableBlock {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
