package unnamed;

/**
 * Compose's AndroidComposeView as the outer placement scope (MeasureDelegate's other kinds) reads it: its snapshot
 * observer, density, layout direction and root node.
 */
public abstract class ComposeHostView implements LayoutOwner {
    public abstract SnapshotObserver getSnapshotObserver();

    public abstract Density getDensity();

    public abstract LayoutDirection getViewLayoutDirection();

    public abstract UiNode getRoot();
}
