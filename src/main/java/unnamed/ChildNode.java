package unnamed;

/** A child MediaPeriod of the merging period (R8 name): its track groups once prepared. */
public final class ChildNode {
    public JobDispatcher requests;
    /** R8 gave the name to the clickable node's delegated child too: the node it belongs to. */
    public final ClickNodeBase owner;

    public ChildNode() {
        this.owner = null;
    }

    public ChildNode(ClickNodeBase owner) {
        this.owner = owner;
    }

    /** getTrackGroups' check that the period is prepared. */
    public void ensureValid() {
        if (requests == null) {
            throw new IllegalStateException();
        }
    }
}
