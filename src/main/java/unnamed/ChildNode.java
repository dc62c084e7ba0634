package unnamed;

/** A child MediaPeriod of the merging period (R8 name): its track groups once prepared. */
public final class ChildNode {
    public JobDispatcher requests;

    /** getTrackGroups' check that the period is prepared. */
    public void ensureValid() {
        if (requests == null) {
            throw new IllegalStateException();
        }
    }
}
