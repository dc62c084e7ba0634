package unnamed;

/** Compose's NodeCoordinator as the lookahead copies read it: the lookahead delegate of the coordinator it wraps. */
public abstract class NodeCoordinator {
    public abstract BasePlaceable wrapped();

    /** The coordinator this one is wrapped by (wrappedBy); null for the outermost. */
    public NodeCoordinator parentWrapper;
    /** Its own lookahead delegate; null outside a lookahead scope. */
    public BasePlaceable lookaheadDelegate;
    /** Its placement scope (R8 field R1). */
    public CanvasOps R1;

    /** Its lookahead delegate. */
    public BasePlaceable lookahead() {
        return lookaheadDelegate;
    }
}
