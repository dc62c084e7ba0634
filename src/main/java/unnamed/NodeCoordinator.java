package unnamed;

/** Compose's NodeCoordinator as the lookahead copies read it: the lookahead delegate of the coordinator it wraps. */
public abstract class NodeCoordinator {
    public abstract BasePlaceable wrapped();
}
