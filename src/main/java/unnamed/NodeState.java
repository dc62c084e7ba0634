package unnamed;

/** The main node and its optional overlay (TaskRunnable case 23). */
public final class NodeState {
    public final OverlayNode main;
    public OverlayNode overlay;

    public NodeState(OverlayNode main) {
        this.main = main;
    }
}
